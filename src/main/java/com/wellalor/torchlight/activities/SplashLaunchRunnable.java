package com.wellalor.torchlight.activities;

import android.app.Activity;
import android.content.Intent;

import com.wellalor.torchlight.MainApplication;

class SplashLaunchRunnable implements Runnable {

    final SplashActivity activity;

    SplashLaunchRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Activity launcher = activity;
        launcher.startActivity(new Intent(launcher, MainActivity.class));
        // Splash finishes after MainActivity starts, so Back skips it; the app-open ad is
        // requested last.
        activity.finish();
        MainApplication.getInstance().adManager.showAd();
    }
}
