/*
 * Passes the completion of ads SDK initialization to StartActivity.onAdsInitialized for the
 * activity given at construction. That method starts loading an interstitial and ignores the
 * status.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.UI;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class StartInitListener implements OnInitializationCompleteListener {

    public final StartActivity activity;

    public StartInitListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        StartActivity.onAdsInitialized(activity, status);
    }
}
