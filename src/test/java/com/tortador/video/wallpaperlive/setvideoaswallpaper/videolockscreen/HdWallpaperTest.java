/*
 * Runs FragmentHdWallpaper, an Activity, under Robolectric, and advances the main looper by fixed
 * amounts of virtual time to step through loading, the network check, the ad prompts and opening
 * the viewer. The data source file can be changed with the firebase.database system property,
 * which clearDatabase removes after every test so a bad file name cannot leak into the next test.
 * The helpers work together: idle moves the clock, layout gives the list real bounds so it creates
 * item views, click taps an item's image1, and acceptAd confirms the reward dialog. Results are
 * read from the shadow application's queue of started activities, the latest dialogs and the
 * latest toast.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Fragments.FragmentHdWallpaper;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Models.HdWallpaperModel;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.UI.SavedViewWallpaperActivity;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.UI.ShowWallpaperActivity;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Utils.AdmobHelper;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Utils.ApplicationClass;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** The HD wallpaper list (FragmentHdWallpaper, WallpaperAdapter). */
@RunWith(RobolectricTestRunner.class)
public class HdWallpaperTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void clearDatabase() {
        System.clearProperty("firebase.database");
    }

    /** The sample's 14 wallpapers in a grid of 3 with an ad row before the 13th; an image opens the viewer after the ad. */
    @Test
    public void loadsGridAndOpensImageThroughInterstitial() throws Exception {
        Activity activity = Host.start(new Intent(app, FragmentHdWallpaper.class));
        RecyclerView list = activity.findViewById(R.id.rv_trending);
        // The progress bar shows before any data has arrived.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
        // One virtual second is enough here for the data to arrive and the adapter to be set.
        idle(1000);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // 14 wallpapers plus one ad row make 15 items.
        assertEquals(15, adapter.getItemCount());
        GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
        assertEquals(3, grid.getSpanCount());
        // Position 12 is the 13th slot, the ad row with view type 1. It takes all 3 spans, so it
        // fills its own row, and position 13 goes back to a single span.
        assertEquals(1, adapter.getItemViewType(12));
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(12));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(13));
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());

        AdmobHelper.LoadInterstitial(activity); // as StartActivity does at launch
        // Without a layout pass the list has no view holders, and click would find none for the
        // position.
        layout(activity);
        click(list, 1);
        // Tapping an image first shows a loading dialog rather than opening the viewer at once.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // No activity has started at 2900 ms, but one has by 3100 ms, so the delay before the
        // viewer opens lies between the two.
        idle(2900);
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(200);
        assertFalse(loading.isShowing());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ShowWallpaperActivity.class.getName(), opened.getComponent().getClassName());
        // The position extra is the adapter position tapped. The item list sent along holds all 15
        // entries, ad row included, so index 1 lines up with that position.
        assertEquals(1, opened.getIntExtra("position", -1));
        ArrayList<?> items = (ArrayList<?>) opened.getExtras().getSerializable("wallpaperitem");
        assertEquals(15, items.size());
        assertEquals("Orange Square", ((HdWallpaperModel) items.get(1)).getName1());
    }

    /** A video asks to watch an ad, then opens the viewer, or the saved copy once one is in files. */
    @Test
    public void videoAsksForAdThenOpensViewerOrSavedCopy() throws Exception {
        Activity activity = Host.start(new Intent(app, FragmentHdWallpaper.class));
        idle(1000);
        RecyclerView list = activity.findViewById(R.id.rv_trending);
        layout(activity);
        // Item 6 leads to the reward-ad prompt instead of the interstitial path.
        click(list, 6);
        acceptAd();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ShowWallpaperActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(6, opened.getIntExtra("position", -1));

        // The saved-copy lookup finds this file in filesDir. The three bytes only make it exist
        // and be non-empty.
        File saved = new File(app.getFilesDir(), "Neon Waves123.mp4");
        Files.write(saved.toPath(), new byte[] {1, 2, 3});
        click(list, 6);
        acceptAd();
        opened = shadowOf(app).getNextStartedActivity();
        assertEquals(SavedViewWallpaperActivity.class.getName(), opened.getComponent().getClassName());
        // The saved copy opens in SavedViewWallpaperActivity with its absolute path in
        // link_wallpaper and isVideo set to true.
        assertEquals(saved.getAbsolutePath(), opened.getStringExtra("link_wallpaper"));
        assertTrue(opened.getBooleanExtra("isVideo", false));

        // Rewarded ads turned off while one is loaded: the wallpaper still opens.
        ApplicationClass.IsAdmobRewardedAds = false;
        try {
            click(list, 6);
            acceptAd();
            opened = shadowOf(app).getNextStartedActivity();
            assertEquals(SavedViewWallpaperActivity.class.getName(), opened.getComponent().getClassName());
        } finally {
            ApplicationClass.IsAdmobRewardedAds = true;
        }
    }

    /** A screen closed before the database answers hears nothing more of it. */
    @Test
    public void closedScreenStopsListening() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // Starting offline keeps no_internet on screen and holds back the database request.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The ActivityController is kept so the test can destroy this exact screen later.
        ActivityController<FragmentHdWallpaper> screen = Robolectric.buildActivity(FragmentHdWallpaper.class).setup();
        View offline = screen.get().findViewById(R.id.no_internet);
        idle(1000);
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // One task at a time up to the check that asks the database, then close the screen.
        while (offline.getVisibility() == View.VISIBLE) {
            // idleFor would run past the request and let the answer arrive before the screen is
            // destroyed. Single tasks stop right after no_internet is hidden.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        screen.destroy();
        idle(1000);
        // A further second passes after destroy and the list still has no adapter, so the late
        // answer was ignored.
        assertNull(((RecyclerView) screen.get().findViewById(R.id.rv_trending)).getAdapter());
    }

    /** Offline: the animation shows and the check repeats each second until online; a bad database file ends the spinner with its error. */
    @Test
    public void offlineRetriesAndBadDatabaseTellsError() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Activity activity = Host.start(new Intent(app, FragmentHdWallpaper.class));
        RecyclerView list = activity.findViewById(R.id.rv_trending);
        // Three seconds offline leave no_internet visible and no adapter set.
        idle(3000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_internet).getVisibility());
        assertNull(list.getAdapter());
        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Within one second of the network coming back, the repeated check notices it, hides
        // no_internet and loads all 15 items.
        idle(1000);
        assertEquals(View.GONE, activity.findViewById(R.id.no_internet).getVisibility());
        assertEquals(15, list.getAdapter().getItemCount());

        // Points the data source at a missing file; clearDatabase removes the property after this
        // test.
        System.setProperty("firebase.database", "missing.json");
        activity = Host.start(new Intent(app, FragmentHdWallpaper.class));
        idle(2000);
        assertNull(((RecyclerView) activity.findViewById(R.id.rv_trending)).getAdapter());
        // The spinner is hidden even though loading failed, and the toast's text includes the file
        // name.
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("missing.json"));
    }

    private static void idle(long millis) {
        // idleFor moves the virtual clock forward and runs every main-looper task that falls due
        // within the given time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static void click(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // The message names the position, so a missing layout pass or a wrong index shows up
        // clearly.
        assertNotNull("no view for item " + position, holder);
        // The tap goes to the image1 child rather than to the item view as a whole.
        holder.itemView.findViewById(R.id.image1).performClick();
    }

    private static void acceptAd() {
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // Checking the title ensures the latest dialog is the reward prompt and not some other
        // dialog.
        assertEquals("Watch Ad for Reward", shadowOf(ask).getTitle().toString());
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 100 ms lets the tasks queued by the confirm click run, so the next activity start can be
        // read.
        idle(100);
    }
}
