/*
 * Stand-in for Google Mobile Ads (not served by the reachable registries): an ad service that
 * never fills. Called members only.
 */
package com.google.android.gms.ads;

public class VideoOptions {
    public static class Builder {
        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
