/*
 * Reacts to each stage of the consent form and moves the splash screen on. Loading shows the form;
 * closing either opens the main screen for ad-free users or picks personalized or non-personalized
 * ads from the chosen status; an error takes the activity's consent-failure path.
 */
package com.wellalor.torchlight.activities;

import android.util.Log;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

class SplashConsentFormListener extends ConsentFormListener {

    final SplashActivity activity;

    SplashConsentFormListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentFormLoaded() {
        Log.d("SplashActivity", "Requesting Consent: onConsentFormLoaded");
        // Showing waits for this callback, so the form is displayed only after it has finished
        // loading.
        activity.showConsentForm();
    }

    @Override
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        Log.d("SplashActivity", "Requesting Consent: onConsentFormClosed");
        // When the user picks ad-free, no consent is stored and the main screen still opens.
        if (userPrefersAdFree) {
            Log.d("SplashActivity", "Requesting Consent: User prefers AdFree");
            activity.openMainAfterDelay();
        } else {
            Log.d("SplashActivity", "Requesting Consent: Requesting consent again");
            // UNKNOWN after the form closes is handled like NON_PERSONALIZED, the more limited
            // choice.
            switch (consentStatus) {
                case PERSONALIZED:
                    activity.showPersonalizedAds();
                    break;
                case NON_PERSONALIZED:
                case UNKNOWN:
                    activity.showNonPersonalizedAds();
                    break;
            }
        }
    }

    @Override
    public void onConsentFormError(String errorDescription) {
        Log.d("SplashActivity", "Requesting Consent: onConsentFormError. Error - " + errorDescription);
        // The error is only logged here; recovery is left to onConsentFailed.
        activity.onConsentFailed();
    }

    @Override
    public void onConsentFormOpened() {
        Log.d("SplashActivity", "Requesting Consent: onConsentFormOpened");
    }
}
