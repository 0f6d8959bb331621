package com.wellalor.torchlight.core;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.wellalor.torchlight.R;

/**
 * Holds two interstitial ads for the same ad unit that differ only in their requests: the first
 * asks for ordinary ads, the second carries the non-personalized extra. The constructor builds
 * both requests and ads and starts loading both at once. showAd then picks one by preferFirstAd,
 * which the splash consent choice sets. adShowing becomes true when an ad is shown and blocks any
 * further show until something resets it.
 */
public class AdManager
{
    Context context;
    InterstitialAd firstAd;
    InterstitialAd secondAd;
    AdRequest firstAdRequest;
    AdRequest secondAdRequest;
    public boolean preferFirstAd = false;
    public boolean adLoaded = false;
    public boolean adShowing = false;

    public AdManager(Context context)
    {
        this.context = context;
        // Both requests register the same test device, so that device receives test ads.
        AdRequest.Builder builder = new AdRequest.Builder().addTestDevice("D7C2A4BE364F08D78EED121D8C7F397F");
        this.firstAdRequest = builder.build();
        builder = new AdRequest.Builder().addTestDevice("D7C2A4BE364F08D78EED121D8C7F397F");
        Bundle extras = createNpaBundle();
        builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
        this.secondAdRequest = builder.build();
        this.firstAd = new InterstitialAd(context);
        this.firstAd.setAdUnitId(context.getResources().getString(R.string.intertialid));
        this.secondAd = new InterstitialAd(context);
        this.secondAd.setAdUnitId(context.getResources().getString(R.string.intertialid));
        loadAds();
    }

    final void loadAds()
    {
        // Any later call restarts both loads and resets adLoaded; the constructor makes the first
        // call.
        adLoaded = false;
        this.firstAd.loadAd(this.firstAdRequest);
        this.secondAd.loadAd(this.secondAdRequest);
        this.firstAd.setAdListener(new FirstAdListener(this));
        this.secondAd.setAdListener(new SecondAdListener(this));
    }

    // Extras that ask AdMob for non-personalized ads
    public Bundle createNpaBundle() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }

    public void showAd()
    {
        // preferFirstAd starts false, so until consent is accepted the non-personalized second ad
        // is the one shown.
        if (preferFirstAd)
        {
            showFirstAd();
        } else {
            showSecondAd();
        }
    }

    public void showSecondAd()
    {
        // Shows only when this ad has loaded and no ad is marked showing; otherwise it only logs,
        // so a call made before loading finishes is dropped rather than queued.
        if ((this.secondAd.isLoaded()) && (!adShowing))
        {
            adShowing = true;
            this.secondAd.show();
        }
        else
        {
            Log.d("msg", "Failed to load InterstitialAd");
        }
    }

    public void showFirstAd()
    {
        if ((this.firstAd.isLoaded()) && (!adShowing))
        {
            adShowing = true;
            this.firstAd.show();
        }
        else
        {
            Log.d("msg", "Failed to load InterstitialAd");
        }
    }
}
