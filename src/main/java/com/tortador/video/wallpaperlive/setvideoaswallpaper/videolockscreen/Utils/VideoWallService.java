package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Utils;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * Live wallpaper that plays files/file.mp4 in a loop. The screens copy the chosen video to that
 * fixed file before calling setVideoToWallPaper.
 */
public class VideoWallService extends WallpaperService {

    /**
     * Opens the system's live wallpaper preview for this service, where the user confirms it.
     */
    public static void setVideoToWallPaper(Context context) {
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        // The component must match this service's manifest entry, or the preview cannot find it.
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(context, VideoWallService.class));
        context.startActivity(intent);
    }

    @Override
    public Engine onCreateEngine() {
        // A new engine per call. A preview and the set wallpaper may each run one, each with its
        // own player.
        return new VideoEngine();
    }

    /**
     * Plays the video on the wallpaper surface while it exists; playback pauses while the
     * wallpaper is hidden.
     */
    class VideoEngine extends Engine {
        private MediaPlayer mediaPlayer;

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setSurface(holder.getSurface());
            try {
                // Read when the surface is created, so copying a new file takes effect on the next
                // surface, not during playback.
                mediaPlayer.setDataSource(getFilesDir() + "/file.mp4");
                mediaPlayer.setLooping(true);
                // prepare blocks until the file can play.
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException e) {
                // A missing or unreadable video leaves no player, so the wallpaper stays blank.
                e.printStackTrace();
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            // No player exists after a failed load or once the surface is gone.
            if (mediaPlayer == null) {
                return;
            }
            if (visible) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            if (mediaPlayer != null) {
                // Released because its surface is gone; the next surface builds a new player.
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }
    }
}
