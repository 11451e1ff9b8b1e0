package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Utils;

import android.content.Context;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Banner and interstitial helpers using the ad unit ids held in ApplicationClass. One loaded
 * interstitial is kept for the whole app.
 */
public class AdmobHelper {
    /**
     * Static, so it outlives the screen that loaded it. It stays until a later load replaces it or
     * fails.
     */
    private static InterstitialAd mInterstitialAd;

    /**
     * Adds a banner to layout, starts its load and returns it so the caller can follow its
     * lifecycle.
     */
    public static AdView ShowBanner(Context context, RelativeLayout layout) {
        AdView adView = new AdView(context);
        adView.setAdSize(AdSize.BANNER);
        // The unit id is read at call time, so a value set before this call is the one used.
        adView.setAdUnitId(ApplicationClass.AdmobBanner);
        layout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
        return adView;
    }

    /**
     * Requests an interstitial; the loaded ad replaces the kept one and a failed load leaves none.
     */
    public static void LoadInterstitial(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, ApplicationClass.AdmobIntersterial, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failed load also drops an earlier loaded ad that was never shown.
                mInterstitialAd = null;
            }
        });
    }

    /**
     * The kept interstitial, or null when none has loaded.
     */
    public static InterstitialAd GetInterstitial() {
        return mInterstitialAd;
    }
}
