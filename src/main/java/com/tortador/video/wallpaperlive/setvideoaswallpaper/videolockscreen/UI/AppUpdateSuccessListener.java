/*
 * Passes a successful in-app update lookup to one of two HomeActivity handlers, picked by the mode
 * given at construction. Mode 0 goes to startDownloadedUpdate and any other value to
 * startAvailableUpdate, each with the result cast to AppUpdateInfo.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.UI;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;

public final class AppUpdateSuccessListener implements OnSuccessListener {
    public final int mode;
    public final HomeActivity activity;

    public AppUpdateSuccessListener(HomeActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object result)
    {
        switch (this.mode) {
            case 0: {
                // The cast throws ClassCastException if the task result is not an AppUpdateInfo.
                HomeActivity.startDownloadedUpdate(activity, (AppUpdateInfo) result);
                return;
            }
            default: {
                HomeActivity.startAvailableUpdate(activity, (AppUpdateInfo) result);
                return;
            }
        }
    }
}
