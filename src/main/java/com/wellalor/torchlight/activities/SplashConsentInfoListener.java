/*
 * Handles the consent-status lookup made while the splash screen runs. A known status goes
 * straight to personalized or non-personalized ads. UNKNOWN asks the consent SDK whether the
 * request location is in the EEA or unknown; if so it loads the form, otherwise it shows
 * personalized ads. The consent-available preference records which branch was taken, and a failed
 * lookup goes to onConsentFailed.
 */
package com.wellalor.torchlight.activities;

import android.util.Log;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.wellalor.torchlight.core.PreferenceStore;

class SplashConsentInfoListener implements ConsentInfoUpdateListener {

    final SplashActivity activity;

    SplashConsentInfoListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        switch (consentStatus) {
            case PERSONALIZED:
                Log.d("SplashActivity", "Showing Personalized ads");
                activity.showPersonalizedAds();
                break;
            case NON_PERSONALIZED:
                Log.d("SplashActivity", "Showing Non-Personalized ads");
                activity.showNonPersonalizedAds();
                break;
            case UNKNOWN:
                Log.d("SplashActivity", "Requesting Consent");
                // Only requests from inside the EEA, or from a location that cannot be determined,
                // need the form.
                if (ConsentInformation.getInstance(activity.getBaseContext()).isRequestLocationInEeaOrUnknown()) {
                    activity.loadConsentForm();
                    PreferenceStore.putBoolean(PreferenceStore.consentAvailableKey, true, activity);
                } else {
                    PreferenceStore.putBoolean(PreferenceStore.consentAvailableKey, false, activity);
                    activity.showPersonalizedAds();
                }
        }
    }

    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
        activity.onConsentFailed();
    }
}
