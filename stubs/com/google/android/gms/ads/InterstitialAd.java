// Stand-in for the Google ads SDK's interstitial: an ad service is not rebuilt here, so no ad is ever loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        // Always false here, so ShowInterstitial never shows anything.
        return false;
    }

    public void show() {
    }
}
