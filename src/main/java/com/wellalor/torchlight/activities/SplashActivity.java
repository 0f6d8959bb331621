package com.wellalor.torchlight.activities;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;
import com.wellalor.torchlight.MainApplication;
import com.wellalor.torchlight.R;
import com.wellalor.torchlight.core.PreferenceStore;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Splash screen that decides whether to ask for ad consent before moving on. On first run, when
 * consentShowedKey is not stored yet, onCreate requests consent info through
 * SplashConsentInfoListener. Otherwise it goes straight to openMainAfterDelay. loadConsentForm
 * must run before showConsentForm, since showConsentForm only shows a form the former has stored.
 * Accepting or declining records that consent was asked, sets whether AdManager prefers its
 * personalized first ad or its non-personalized second ad, and then, like a failure, calls
 * openMainAfterDelay, which posts SplashLaunchRunnable after splashDelayMs.
 */
public class SplashActivity extends AppCompatActivity {

    private ConsentForm consentForm;
    /**
     * 4000 ms keeps the splash up four seconds after the consent outcome or, on later launches,
     * after onCreate.
     */
    final int splashDelayMs = 4000;

    private void requestConsentInfo() {
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {getResources().getString(R.string.pub_ids)};
        consentInformation.requestConsentInfoUpdate(publisherIds, new SplashConsentInfoListener(this));
    }

    final void loadConsentForm() {
        try {

            // If the URL cannot be built, the builder receives null. The outer catch takes any
            // exception from building or loading the form, and consentForm stays unset if building
            // throws.
            URL privacyUrl = null;
            try {
                privacyUrl = new URL("http://policy.example/privacy.html");
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            consentForm = new ConsentForm.Builder(this, privacyUrl)
                    .withListener(new SplashConsentFormListener(this))
                    .c()
                    .b()
                    .a();

            consentForm.a();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Shows a form only when loadConsentForm has stored one; otherwise it just logs.
     */
    final void showConsentForm()
    {
        if(consentForm == null)
            Log.d("SplashActivity", "Consent form is null");
        if(consentForm != null) {
            Log.d("SplashActivity", "Showing consent form");
            consentForm.b();
        }
        else
            Log.d("SplashActivity", "Not Showing consent form");
    }

    final void acceptConsent()
    {
        PreferenceStore.putBoolean(PreferenceStore.consentShowedKey, true, this);
        // true makes showAd use AdManager's first ad, whose request has no non-personalized extra.
        MainApplication.getInstance().adManager.preferFirstAd = true;
        openMainAfterDelay();
    }

    final void declineConsent()
    {
        PreferenceStore.putBoolean(PreferenceStore.consentShowedKey, true, this);
        // false makes showAd use the second ad, whose request asks for non-personalized ads.
        MainApplication.getInstance().adManager.preferFirstAd = false;
        openMainAfterDelay();
    }

    final void showPersonalizedAds()
    {
        acceptConsent();
    }

    final void showNonPersonalizedAds()
    {
        declineConsent();
    }

    /**
     * Stores nothing, so the next launch asks again.
     */
    final void onConsentFailed()
    {
        openMainAfterDelay();
    }

    public void openMainAfterDelay()
    {
        // new Handler() binds to the calling thread's looper; from onCreate that is the main
        // thread.
        new Handler().postDelayed(new SplashLaunchRunnable(this), splashDelayMs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The default false sends a fresh install through the consent request. Once accept or
        // decline stores true, later launches skip straight to the delayed launch.
        if(!PreferenceStore.getBoolean(PreferenceStore.consentShowedKey, false, this))
            requestConsentInfo();
        else
            openMainAfterDelay();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }
}
