/*
 * Passes the finished remote config task, successful or failed, to
 * StartActivity.onRemoteConfigFetched. That method chooses between the ad-driven path and the
 * plain delayed move to HomeActivity.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.UI;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class StartTaskListener implements OnCompleteListener {

    public final StartActivity activity;

    public StartTaskListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Task task) {
        StartActivity.onRemoteConfigFetched(activity, task);
    }
}
