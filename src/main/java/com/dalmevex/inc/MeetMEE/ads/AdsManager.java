/*
 * Loads banner or native ads for one activity and keeps a single interstitial ad that can be shown
 * later, once it has finished loading.
 */
package com.dalmevex.inc.MeetMEE.ads;

import android.app.Activity;

import com.dalmevex.inc.MeetMEE.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

public class AdsManager {

    private Activity activity;
    private InterstitialAd interstitialAd;

    public AdsManager(Activity activity) {
        this.activity = activity;
    }

    public void LoadInterstitial() {
        // Each call builds a new interstitial with the unit id from string resources, replacing
        // any earlier one.
        interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.interstitial_ad_unit_id));
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public void ShowInterstitial() {
        // Does nothing if LoadInterstitial was never called or the ad is not ready yet, so callers
        // need not check first.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    public void LoadAdsBannerWithInterstitial(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
        LoadInterstitial();
    }

    public void LoadAdsNativeWithInterstitial(NativeExpressAdView nativeExpressAdView) {
        nativeExpressAdView.loadAd(new AdRequest.Builder().build());
        LoadInterstitial();
    }
}
