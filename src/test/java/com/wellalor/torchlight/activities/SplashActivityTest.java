/*
 * Robolectric tests of the launch path: the launcher opens SplashActivity, which settles ad
 * consent, stores flags in PreferenceStore, sets which ad AdManager prefers, and opens
 * MainActivity after splashDelayMs. ConsentForm here closes at once with status UNKNOWN and no
 * ad-free choice, so each test sets the status or location it needs on ConsentInformation before
 * launching.
 */
package com.wellalor.torchlight.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.ads.InterstitialAd;
import com.wellalor.torchlight.MainApplication;
import com.wellalor.torchlight.core.AdManager;
import com.wellalor.torchlight.core.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private final ConsentInformation consent = ConsentInformation.getInstance(app);

    /** Starts the app as the launcher does and returns the splash screen. */
    private SplashActivity launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Checks that the manifest's launcher entry really is the splash screen, rather than
        // building that screen directly.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /** Waits out the splash delay and returns the screen that it opened. */
    private static String landing(SplashActivity splash) {
        // Advances the main looper's clock by the splash delay so the delayed move to the next
        // screen runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(splash.splashDelayMs));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    /** Shows an ad as the launch does and tells which one went up. */
    private static String shownAd() {
        AdManager adManager = MainApplication.getInstance().adManager;
        adManager.showAd();
        InterstitialAd first = ReflectionHelpers.getField(adManager, "firstAd");
        InterstitialAd second = ReflectionHelpers.getField(adManager, "secondAd");
        assertTrue(adManager.adShowing);
        // Reads the first ad before the second: first not loaded gives "first", otherwise second
        // not loaded gives "second", and both loaded gives "none". The ad that went up is taken to
        // be the one that no longer reports loaded.
        return first.isLoaded() ? (second.isLoaded() ? "none" : "second") : "first";
    }

    private boolean stored(String key) {
        return PreferenceStore.getBoolean(key, false, app);
    }

    @Test
    public void firstLaunchAsksConsentInTheEeaThenOpensMain() {
        SplashActivity splash = launch();
        // The form closes with no choice, which counts as declined: non-personalized, the second ad.
        assertTrue(stored(PreferenceStore.consentShowedKey));
        assertTrue(stored(PreferenceStore.consentAvailableKey));
        assertEquals("second", shownAd());
        String landing = landing(splash);
        System.out.println("Launched " + splash.getClass().getSimpleName() + ", landed on " + landing);
        assertEquals(MainActivity.class.getName(), landing);
    }

    @Test
    public void laterLaunchSkipsConsent() {
        PreferenceStore.putBoolean(PreferenceStore.consentShowedKey, true, app);
        consent.setConsentStatus(ConsentStatus.PERSONALIZED);
        SplashActivity splash = launch();
        // With the consent step skipped, launching leaves preferFirstAd false even though the
        // status is PERSONALIZED.
        assertFalse(MainApplication.getInstance().adManager.preferFirstAd);
        assertEquals(MainActivity.class.getName(), landing(splash));
    }

    @Test
    public void personalizedConsentShowsTheFirstAd() {
        consent.setConsentStatus(ConsentStatus.PERSONALIZED);
        SplashActivity splash = launch();
        assertTrue(stored(PreferenceStore.consentShowedKey));
        assertEquals("first", shownAd());
        assertEquals(MainActivity.class.getName(), landing(splash));
    }

    @Test
    public void nonPersonalizedConsentShowsTheSecondAd() {
        consent.setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        launch();
        assertTrue(stored(PreferenceStore.consentShowedKey));
        assertFalse(stored(PreferenceStore.consentAvailableKey));
        assertEquals("second", shownAd());
    }

    @Test
    public void outsideTheEeaNoFormAndPersonalizedAds() {
        consent.setRequestLocationInEeaOrUnknown(false);
        launch();
        // The default is true here, unlike in stored(), so passing proves false was written rather
        // than the key being missing.
        assertFalse(PreferenceStore.getBoolean(PreferenceStore.consentAvailableKey, true, app));
        assertTrue(stored(PreferenceStore.consentShowedKey));
        assertEquals("first", shownAd());
    }

    @Test
    public void formAnswersAndFailuresFollowTheirBranches() {
        // get() creates the activity without running its lifecycle, so the listeners' callbacks
        // are fed in by hand.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).get();
        SplashConsentFormListener form = new SplashConsentFormListener(splash);
        // Preferring ad-free leaves consentShowed unset but still moves on to MainActivity.
        form.onConsentFormClosed(ConsentStatus.PERSONALIZED, true);
        assertFalse(stored(PreferenceStore.consentShowedKey));
        assertEquals(MainActivity.class.getName(), landing(splash));
        // A form error and a failed consent update also leave the flag unset and still land on
        // MainActivity.
        form.onConsentFormError("no form");
        new SplashConsentInfoListener(splash).onFailedToUpdateConsentInfo("offline");
        assertFalse(stored(PreferenceStore.consentShowedKey));
        assertEquals(MainActivity.class.getName(), landing(splash));
        // A close without ad-free stores the flag, and PERSONALIZED then selects the first ad.
        form.onConsentFormClosed(ConsentStatus.PERSONALIZED, false);
        assertTrue(stored(PreferenceStore.consentShowedKey));
        assertEquals("first", shownAd());
    }
}
