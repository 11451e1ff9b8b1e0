/*
 * Builds the wallpaper service under Robolectric and follows the MediaPlayer its engine creates
 * through Robolectric's shadow of it. Creating the surface should set the clip as the data source,
 * turn looping on and start playback. Visibility changes should pause and restart it, and
 * destroying the surface should leave it in the END state that release() gives. When setting the
 * data source throws, the player should end at once, and later engine calls should still return
 * normally.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Utils.VideoWallService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * The live wallpaper engine plays files/file.mp4 in a loop on its surface (the chooser that
 * setVideoToWallPaper opens is checked by SavedViewTest).
 */
@RunWith(RobolectricTestRunner.class)
public class VideoWallServiceTest {

    private final String video = new File(RuntimeEnvironment.getApplication().getFilesDir(), "file.mp4").getPath();
    private final SurfaceHolder holder = new SurfaceView(RuntimeEnvironment.getApplication()).getHolder();
    /**
     * Filled by the create listener in surfaceCreated with the last player made, so they stay null
     * if the engine makes none and the asserts then fail with a NullPointerException.
     */
    private final ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
    private final MediaPlayer[] media = new MediaPlayer[1];

    /** Creates the service's engine and its surface, keeping the player the engine makes. */
    private WallpaperService.Engine surfaceCreated() {
        // Must be set before the engine is built, or the player it makes on surface creation is
        // not captured.
        ShadowMediaPlayer.setCreateListener((created, shadow) -> {
            media[0] = created;
            player[0] = shadow;
        });
        WallpaperService.Engine engine = Robolectric.setupService(VideoWallService.class).onCreateEngine();
        engine.onSurfaceCreated(holder);
        return engine;
    }

    @Test
    public void playsFileLoopingWhileVisible() throws Exception {
        // Registers a 1000 ms clip with no preparation delay for this path, so the engine's player
        // can prepare and start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(1000, 0));
        WallpaperService.Engine engine = surfaceCreated();
        assertEquals(DataSource.toDataSource(video), player[0].getDataSource());
        assertTrue(media[0].isLooping());
        assertEquals(State.STARTED, player[0].getState());

        // Hiding the wallpaper must pause the player without releasing it, so showing it again can
        // resume.
        engine.onVisibilityChanged(false);
        assertEquals(State.PAUSED, player[0].getState());
        engine.onVisibilityChanged(true);
        assertEquals(State.STARTED, player[0].getState());
        engine.onSurfaceDestroyed(holder);
        // END is the state release() leaves, so destroying the surface must free the player.
        assertEquals(State.END, player[0].getState());
    }

    @Test
    public void missingFileLeavesWallpaperBlank() throws Exception {
        // What the platform's player throws for a path that does not exist.
        ShadowMediaPlayer.addException(DataSource.toDataSource(video), new FileNotFoundException(video));
        WallpaperService.Engine engine = surfaceCreated();
        // After the data source fails, the engine must still have released its player.
        assertEquals(State.END, player[0].getState());
        // These calls pass only if the engine copes with a released player, since the test has no
        // assert after them.
        engine.onVisibilityChanged(true);
        engine.onSurfaceDestroyed(holder);
    }
}
