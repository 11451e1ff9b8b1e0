/*
 * Opens ShowWallpaperActivity with a bundle that holds a serialized list of HdWallpaperModel under
 * "wallpaperitem" and a start index under "position". Each model points at a file: URL relative to
 * the working directory, so downloads read the files in stubs/data. Host.runUntil waits for the
 * toasts that report a download's outcome. The image test covers paging, saving once, setting the
 * saved image and a failed download. The video test covers the premium item's automatic download,
 * the rewarded-ad dialog, reopening with the file already saved, and setting with rewarded ads
 * turned off.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.viewpager2.widget.ViewPager2;

import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Models.HdWallpaperModel;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.UI.ShowWallpaperActivity;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Utils.ApplicationClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

/** The wallpaper viewer (ShowWallpaperActivity, WallpaperViewPagerAdapter). */
@RunWith(RobolectricTestRunner.class)
public class ShowWallpaperTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test so the manifest's providers exist before the viewer starts.
     */
    @Before
    public void providers() throws Exception {
        Host.createProviders();
    }

    /** Set before a download asks for one; save downloads into files once; set then offers "Set as:"; save follows the page shown and tells a failed download. */
    @Test
    public void savesImageOnceAndSetsIt() throws Exception {
        ArrayList<HdWallpaperModel> items = new ArrayList<>();
        items.add(new HdWallpaperModel("file:stubs/data/wall1.png", "Red Circle", "recent"));
        items.add(new HdWallpaperModel("file:stubs/data/wall2.png", "Orange Square", "recent"));
        // No file exists at this path, so saving this page gives the failure case.
        items.add(new HdWallpaperModel("file:stubs/data/missing.png", "Gone Wallpaper", "recent"));
        // Position 1 opens on the second item, the orange one.
        Activity activity = Host.start(viewerIntent(items, 1));
        ViewPager2 pager = activity.findViewById(R.id.showviewpager);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());

        // Setting before anything has been saved only shows a toast and starts nothing.
        activity.findViewById(R.id.set_online_wallpaper).performClick();
        assertEquals("First Download wallpaper", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        activity.findViewById(R.id.save_online_wallpaper).performClick();
        // runUntil returns false after 30 s, so this fails if the toast never appears.
        assertTrue(Host.runUntil(() -> "Download complete".equals(ShadowToast.getTextOfLatestToast())));
        // The saved name starts with the title and ends in .jpg even though the source is a PNG.
        // The middle of the name is not fixed.
        File[] saved = app.getFilesDir().listFiles((dir, name) -> name.startsWith("Orange Square") && name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/wall2.png")), Files.readAllBytes(saved[0].toPath()));
        activity.findViewById(R.id.save_online_wallpaper).performClick();
        // A second save of the same page is refused at once, without waiting on a download.
        assertEquals("Wallpaper already downloaded", ShadowToast.getTextOfLatestToast());

        ImageView image = activity.findViewById(R.id.image_view_wallpaper);
        if (!(image.getDrawable() instanceof BitmapDrawable)) {
            // the image loaders fill the view asynchronously; this is the image they load
            image.setImageDrawable(new BitmapDrawable(activity.getResources(), BitmapFactory.decodeFile("stubs/data/wall2.png")));
        }
        activity.findViewById(R.id.set_online_wallpaper).performClick();
        Host.assertSetAsChooser(shadowOf(app).getNextStartedActivity());

        // Passing false switches pages without animation, so the next save acts on page 0 straight
        // away.
        pager.setCurrentItem(0, false);
        activity.findViewById(R.id.save_online_wallpaper).performClick();
        assertTrue(Host.runUntil(() -> "Download complete".equals(ShadowToast.getTextOfLatestToast())));
        // Only the first matching file is compared with wall1.png.
        saved = app.getFilesDir().listFiles((dir, name) -> name.startsWith("Red Circle") && name.endsWith(".jpg"));
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/wall1.png")), Files.readAllBytes(saved[0].toPath()));
        pager.setCurrentItem(2, false);
        activity.findViewById(R.id.save_online_wallpaper).performClick();
        assertTrue(Host.runUntil(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** A premium video downloads and plays; set video wallpaper goes through the ad to the live wallpaper chooser; a saved one plays at once and sets too, even with rewarded ads off. */
    @Test
    public void premiumVideoDownloadsPlaysAndSetsLiveWallpaper() throws Exception {
        ArrayList<HdWallpaperModel> items = new ArrayList<>();
        items.add(new HdWallpaperModel("file:stubs/data/video1.mp4", "Neon Waves", "premium"));
        byte[] video = Files.readAllBytes(Paths.get("stubs/data/video1.mp4"));
        Activity activity = Host.start(viewerIntent(items, 0));
        // Opening a premium video starts its download with no click needed.
        assertTrue(Host.runUntil(() -> "Download complete".equals(ShadowToast.getTextOfLatestToast())));
        File[] saved = app.getFilesDir().listFiles((dir, name) -> name.startsWith("Neon Waves") && name.endsWith(".mp4"));
        assertEquals(1, saved.length);
        assertArrayEquals(video, Files.readAllBytes(saved[0].toPath()));
        assertEquals(View.GONE, activity.findViewById(R.id.image_view_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_view_layout).getVisibility());
        // The VideoView plays the saved local file, not the URL.
        assertEquals(saved[0].getAbsolutePath(), shadowOf((VideoView) activity.findViewById(R.id.video_view)).getVideoPath());

        activity.findViewById(R.id.set_video_wall).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Watch Ad for Reward", shadowOf(ask).getTitle().toString());
        // Accepting the ad dialog leads to the chooser only after some asynchronous steps, so the
        // test waits for the next started intent.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.assertLiveWallpaperChooser(Host.awaitStarted());
        // The video is copied byte for byte to file.mp4 in the files folder.
        assertArrayEquals(video, Files.readAllBytes(new File(app.getFilesDir(), "file.mp4").toPath()));

        // Reopening with the same list finds the file already saved.
        activity = Host.start(viewerIntent(items, 0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.video_view_layout).getVisibility());
        assertEquals(saved[0].getAbsolutePath(), shadowOf((VideoView) activity.findViewById(R.id.video_view)).getVideoPath());
        // The pager holds only the one item that was passed in.
        assertEquals(1, ((ViewPager2) activity.findViewById(R.id.showviewpager)).getAdapter().getItemCount());

        ApplicationClass.IsAdmobRewardedAds = false; // while a rewarded ad is loaded
        try {
            activity.findViewById(R.id.set_video_wall).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Host.assertLiveWallpaperChooser(Host.awaitStarted());
        } finally {
            // Resets the flag even when an assert fails, so later tests do not inherit false.
            ApplicationClass.IsAdmobRewardedAds = true;
        }
    }

    /**
     * The list travels as a Serializable ArrayList, so HdWallpaperModel must be serializable for
     * the bundle to carry it.
     */
    private Intent viewerIntent(ArrayList<HdWallpaperModel> items, int position) {
        Intent intent = new Intent(app, ShowWallpaperActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("wallpaperitem", items);
        bundle.putInt("position", position);
        intent.putExtras(bundle);
        return intent;
    }
}
