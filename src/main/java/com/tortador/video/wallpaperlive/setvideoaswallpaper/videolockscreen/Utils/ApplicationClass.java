package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.firebase.FirebaseApp;

/**
 * The application. Holds the ad unit ids and their enable flags, which StartActivity replaces with
 * the Remote Config values; the defaults (Google's public sample test units, all enabled) stay in
 * force when the fetch fails or the device is offline. It also keeps one app-open ad loaded.
 */
public class ApplicationClass extends Application {
    /**
     * Not final: StartActivity overwrites these at run time, and each reader sees the value
     * current when it reads.
     */
    public static String AdmobBanner = "ca-app-pub-3940256099942544/6300978111";
    public static String AdmobIntersterial = "ca-app-pub-3940256099942544/1033173712";
    public static String AdmobAppOpen = "ca-app-pub-3940256099942544/9257395921";
    public static String AdmobRewardedAds = "ca-app-pub-3940256099942544/5224354917";
    public static boolean IsAdmobBanner = true;
    public static boolean IsAdmobIntersterial = true;
    public static boolean IsAdmobAppOpen = true;
    public static boolean IsAdmobRewardedAds = true;

    /**
     * Holds at most one ad; each load replaces it.
     */
    private AppOpenAd appOpenAd;

    /**
     * Told once the app-open ad has been shown and closed, failed to show, or was not shown at all.
     */
    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        // Runs before any activity, so this first load always uses the default app-open unit.
        loadAppOpenAd();
    }

    public static ApplicationClass GetInstance(Context context) {
        // Throws ClassCastException unless the manifest names this class as the application.
        return (ApplicationClass) context.getApplicationContext();
    }

    /**
     * Requests an app-open ad with the current unit id; the loaded ad replaces the held one and a
     * failed load leaves none.
     */
    private void loadAppOpenAd() {
        AppOpenAd.load(this, AdmobAppOpen, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                appOpenAd = null;
            }
        });
    }

    /**
     * Shows the held app-open ad when app-open ads are enabled and one is loaded; the listener is
     * told when the ad closes or fails to show. Otherwise the listener is told at once. Each path
     * requests the next ad.
     */
    public void showAdIfAvailable(Activity activity, OnShowAdCompleteListener onShowAdCompleteListener) {
        // onShowAdCompleteListener must not be null, since every path calls it.
        if (!IsAdmobAppOpen || appOpenAd == null) {
            onShowAdCompleteListener.onShowAdComplete();
            loadAppOpenAd();
            return;
        }
        // Set before show, so a dismiss or a failure to show is never missed.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                onShowAdCompleteListener.onShowAdComplete();
                loadAppOpenAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                onShowAdCompleteListener.onShowAdComplete();
                loadAppOpenAd();
            }
        });
        // An app-open ad is shown once, so it is let go before showing.
        AppOpenAd ad = appOpenAd;
        appOpenAd = null;
        ad.show(activity);
    }
}
