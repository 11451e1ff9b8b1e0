/*
 * Builds the screen from its view binding, wires three tiles to the HD list, the saved list and
 * the live wallpaper preview, and shows a banner when the flag allows. The AppUpdateManager made
 * in onCreate is shared by both Play queries, so onResume relies on onCreate having run first.
 * Each query hands its info to an AppUpdateSuccessListener built with this activity and a mode
 * number; the static helpers below take that info and the activity.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.UI;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Fragments.FragmentHdWallpaper;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Fragments.FragmentSavedWallpaper;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Utils.AdmobHelper;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Utils.ApplicationClass;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Utils.VideoWallService;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.databinding.ActivityHomeBinding;

/**
 * Home screen: opens the HD wallpaper list and the saved list, sets the live video wallpaper, and
 * checks Play for an app update (a flexible one is started on create and completed, once
 * downloaded, on resume).
 */
public class HomeActivity extends AppCompatActivity {

    /**
     * Request code passed to startUpdateFlowForResult; Play reports the flow's outcome to this
     * activity under it.
     */
    static final int UPDATE_REQUEST_CODE = 100;

    private ActivityHomeBinding binding;
    AppUpdateManager appUpdateManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Makes the binding's toolbar the support action bar, so this screen's menus attach to it.
        setSupportActionBar(binding.toolbarGallery);

        // The AdView that ShowBanner returns is not kept, so its lifecycle is not followed here.
        if (ApplicationClass.IsAdmobBanner) {
            AdmobHelper.ShowBanner(this, binding.adsLayout);
        }

        binding.imgHd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, FragmentHdWallpaper.class));
            }
        });
        binding.imgSavedwall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeActivity.this, FragmentSavedWallpaper.class));
            }
        });
        // Plays whatever video was last copied to files/file.mp4.
        binding.imgVideolive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VideoWallService.setVideoToWallPaper(HomeActivity.this);
            }
        });

        // Only success is listened for; a failed query simply skips the check until the next one.
        appUpdateManager = AppUpdateManagerFactory.create(this);
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateSuccessListener(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, right after onCreate too, so a download finished
        // meanwhile is installed here.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new AppUpdateSuccessListener(this, 0));
    }

    /**
     * Starts the flexible update flow when Play offers an update that may be installed that way.
     */
    public static void startAvailableUpdate(HomeActivity activity, AppUpdateInfo appUpdateInfo) {
        // Both must hold; no update, or one Play allows only as immediate, leaves the screen
        // unchanged.
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                activity.appUpdateManager.startUpdateFlowForResult(appUpdateInfo, activity,
                        AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), UPDATE_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                // A failed launch is only logged; the next onCreate query tries again.
                e.printStackTrace();
            }
        }
    }

    /**
     * Installs an update whose download has finished; this restarts the app.
     */
    public static void startDownloadedUpdate(HomeActivity activity, AppUpdateInfo appUpdateInfo) {
        // Any other status, such as a download still running, does nothing until the next resume
        // checks again.
        if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
            activity.appUpdateManager.completeUpdate();
        }
    }
}
