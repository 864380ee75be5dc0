/*
 * Stand-in for Google Mobile Ads (not served by the reachable registries): an ad service that
 * never fills. Called members only.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
