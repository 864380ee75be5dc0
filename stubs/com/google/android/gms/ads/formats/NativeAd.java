/*
 * Stand-in for Google Mobile Ads (not served by the reachable registries): an ad service that
 * never fills. Called members only.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
