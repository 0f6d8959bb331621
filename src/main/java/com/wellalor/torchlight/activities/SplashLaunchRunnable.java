package com.wellalor.torchlight.activities;

import android.content.Intent;

import com.wellalor.torchlight.MainApplication;

class SplashLaunchRunnable implements Runnable {

    final SplashActivity activity;

    SplashLaunchRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Splash finishes after MainActivity starts, so Back skips it; the ad is requested last.
        activity.finish();
        MainApplication.getInstance().adManager.showAd();
    }
}
