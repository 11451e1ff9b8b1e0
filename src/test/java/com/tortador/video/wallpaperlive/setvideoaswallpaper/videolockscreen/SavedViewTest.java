/*
 * Drives SavedViewWallpaperActivity with a file written into the app's files folder and passed by
 * its absolute path with an isVideo flag. The image test creates the manifest providers first so
 * that sharing can build a FileProvider content URI. It checks which layout shows and the "Set
 * as:" chooser, then checks sharing both before and after an ACTION_SEND receiver is registered on
 * the shadow package manager. The video test checks the path given to the VideoView and the
 * prepared-listener behaviour. It then checks that set falls back to a toast when the bytes cannot
 * be decoded, and that the live wallpaper button copies the file before opening the chooser.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.UI.SavedViewWallpaperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/** The saved viewer shows an image or a looping video, sets, shares and sets the live wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class SavedViewTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The stream closes before the activity starts, so the activity sees every byte. The extras
     * use the keys link_wallpaper and isVideo.
     */
    private Activity open(String name, boolean isVideo, byte[] bytes) throws Exception {
        File file = new File(app.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        Intent intent = new Intent(app, SavedViewWallpaperActivity.class);
        intent.putExtra("link_wallpaper", file.getAbsolutePath());
        intent.putExtra("isVideo", isVideo);
        return Host.start(intent);
    }

    @Test
    public void imageSetsAndShares() throws Exception {
        Host.createProviders();
        // Three bytes are no real image, yet set below still succeeds because Robolectric's bitmap
        // decoding accepts them until setAllowInvalidImageData(false) is called.
        Activity viewer = open("a.jpg", false, new byte[]{1, 2, 3});
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.image_view_layout).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.video_view_layout).getVisibility());

        viewer.findViewById(R.id.set_wallpaper).performClick();
        Host.assertSetAsChooser(shadowOf(app).getNextStartedActivity());

        // With no app for ACTION_SEND the share starts nothing.
        viewer.findViewById(R.id.share_wallpaper).performClick();
        // Nothing resolves ACTION_SEND yet, so the share is expected to start no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        ComponentName sender = new ComponentName("org.example.share", "org.example.share.Share");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(sender);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("image/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(sender, filter);
        viewer.findViewById(R.id.share_wallpaper).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The authority is the package name plus ".fileprovider", so the manifest's provider must
        // be declared under that name.
        assertEquals(app.getPackageName() + ".fileprovider", stream.getAuthority());
    }

    @Test
    public void videoLoopsAndBecomesLiveWallpaper() throws Exception {
        byte[] bytes = {4, 5, 6, 7};
        Activity viewer = open("b.mp4", true, bytes);
        assertEquals(View.GONE, viewer.findViewById(R.id.image_view_layout).getVisibility());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.video_view_layout).getVisibility());
        // The shadow gives access to the URI set on the VideoView and to its prepared listener.
        ShadowVideoView video = shadowOf((VideoView) viewer.findViewById(R.id.video_view));
        assertEquals(new File(app.getFilesDir(), "b.mp4").getAbsolutePath(), video.getVideoURIString());
        // A player made here is handed to the listener so the test can read back the looping flag
        // it sets.
        MediaPlayer player = new MediaPlayer();
        video.getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // A video is no image: set says so and starts nothing.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        viewer.findViewById(R.id.set_wallpaper).performClick();
        assertEquals("Could not set wallpaper", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        viewer.findViewById(R.id.set_video_wallpaper).performClick();
        // The copy to file.mp4 must match the source byte for byte before the chooser opens.
        assertArrayEquals(bytes, Files.readAllBytes(new File(app.getFilesDir(), "file.mp4").toPath()));
        Host.assertLiveWallpaperChooser(shadowOf(app).getNextStartedActivity());
    }
}
