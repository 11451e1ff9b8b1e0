// Stand-in for what Google Mobile Ads' full-screen ads (app-open, interstitial, rewarded) share:
// loads answered on the main looper, and show() reporting shown then dismissed. Serves no ads.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.function.Supplier;

public abstract class FullScreenAd {

    private FullScreenContentCallback callback;

    /**
     * Reports the result on the main looper: an ad when adUnitId is not empty, else a LoadAdError.
     */
    protected static <AdT> void load(String adUnitId, AdLoadCallback<AdT> loadCallback, Supplier<AdT> ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(adUnitId)) {
                loadCallback.onAdFailedToLoad(new LoadAdError(1, "Missing ad unit id.", "com.google.android.gms.ads"));
            } else {
                loadCallback.onAdLoaded(ad.get());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Posts shown, then whileShown, then dismissed; the callback is read when they run, so one
     * set after show() still hears them.
     */
    protected void show(Runnable whileShown) {
        // No ad appears: unlike the real SDK, dismissal follows at once, in the same task.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
            }
            whileShown.run();
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
