/*
 * Tracks an interstitial ad's life on AdManager: a load marks it ready, closing clears adShowing
 * and starts loading again, and a failed load is only logged.
 */
package com.wellalor.torchlight.core;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class FirstAdListener extends AdListener {
    final AdManager adManager;

    FirstAdListener(AdManager adManager) {
        this.adManager = adManager;
    }

    @Override
    public void onAdLoaded() {
        adManager.adLoaded = true;
    }

    @Override
    public void onAdClosed() {
        adManager.adShowing = false;
        adManager.loadAds();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        Log.d("msg", getClass().getSimpleName() + ": InterstitialAd failed to load, error " + errorCode);
    }
}
