/*
 * Drives HomeActivity under Robolectric in two ways. One test brings it fully up with Host.start,
 * then checks the toolbar's action bar and the banner, and checks that each card click starts the
 * expected class. Clicks and intent reads alternate because each one reads back the click just
 * before it. The other test stops after create, puts a FakeAppUpdateManager into the activity's
 * private field by reflection, and steps the fake through a flexible update before running start
 * and resume.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Fragments.FragmentHdWallpaper;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Fragments.FragmentSavedWallpaper;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.UI.AppUpdateSuccessListener;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.UI.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/** The home screen's toolbar, banner and cards, and the in-app update. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Its shadow records every started intent, and getNextStartedActivity hands them back oldest
     * first.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void homeOpensListsAndLiveWallpaper() throws Exception {
        // Host.start runs setup, so the activity is resumed and visible before any view is read.
        HomeActivity home = (HomeActivity) Host.start(new Intent(app, HomeActivity.class));
        // The theme has no action bar: only the toolbar gives one.
        assertNotNull(home.getSupportActionBar());
        // The banner is expected as the first child of ads_layout.
        assertTrue(((ViewGroup) home.findViewById(R.id.ads_layout)).getChildAt(0) instanceof AdView);

        // Each click is read back before the next one, so every assert checks the intent from its
        // own click.
        home.findViewById(R.id.img_hd).performClick();
        assertEquals(FragmentHdWallpaper.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.img_savedwall).performClick();
        assertEquals(FragmentSavedWallpaper.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.img_videolive).performClick();
        Host.assertLiveWallpaperChooser(shadowOf(app).getNextStartedActivity());
    }

    /** An available update is started (mode 1); once downloaded, coming back to Home completes it (mode 0). */
    @Test
    public void updateStartedThenCompletedOnResume() throws Exception {
        // Only create runs here, so the fake is in place before onStart and onResume can reach the
        // manager.
        ActivityController<HomeActivity> controller =
                Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class)).create();
        HomeActivity home = controller.get();
        FakeAppUpdateManager fake = new FakeAppUpdateManager(home);
        // The lookup is by field name, so renaming appUpdateManager in HomeActivity makes this
        // throw NoSuchFieldException.
        Field manager = HomeActivity.class.getDeclaredField("appUpdateManager");
        manager.setAccessible(true);
        manager.set(home, fake);

        // The fake offers an update with version code 2, allowed as a flexible update.
        fake.setUpdateAvailable(2, AppUpdateType.FLEXIBLE);
        // The listener is called directly with the fake's info rather than through the task.
        new AppUpdateSuccessListener(home, 1).onSuccess(fake.getAppUpdateInfo().getResult());
        assertTrue(fake.isConfirmationDialogVisible());

        // Accepting, starting and finishing the download leaves the fake with a downloaded update
        // waiting to install.
        fake.userAcceptsUpdate();
        fake.downloadStarts();
        fake.downloadCompletes();
        controller.start().resume();
        // Idling runs work posted during resume before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // The fake shows its install splash only once completeUpdate has been called on it.
        assertTrue(fake.isInstallSplashScreenVisible());
    }
}
