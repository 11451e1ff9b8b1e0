/*
 * Shows a saved wallpaper, given as a file path in the intent extras, as an image or a looping
 * video, with a banner ad whose lifecycle follows the activity. Three buttons act on that one
 * path. One decodes it to a bitmap, inserts it into MediaStore and offers it to an app chosen
 * through ATTACH_DATA. One shares the file through a FileProvider URI. One copies the video into
 * private storage and then calls VideoWallService.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.UI;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.AdView;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.R;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Utils.AdmobHelper;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Utils.VideoWallService;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.databinding.ActivitySavedviewBinding;

import base.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class SavedViewWallpaperActivity extends BaseActivity {

    private boolean isVideo;
    private ActivitySavedviewBinding activitySavedviewBinding;
    private ImageView iv_wallpaper;
    private Button btn_set, btn_share,btn_video_wall;
    private String title;

    private AdView adView;
    private FrameLayout adContainerView;

    private RelativeLayout relativeLayout, layout_main;
    private String wallpaper;
    private VideoView videoView;
    private RelativeLayout rev_layout,revvid_layout;
    private Bitmap bitmap;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        activitySavedviewBinding = ActivitySavedviewBinding.inflate(getLayoutInflater());
        setContentView(activitySavedviewBinding.getRoot());

        // The banner is kept in adView so that onPause, onResume and onDestroy can forward to it;
        // each of those checks for null.
        adView = AdmobHelper.ShowBanner(this, findViewById(R.id.ads_layout));

        videoView = activitySavedviewBinding.videoView;
        revvid_layout=activitySavedviewBinding.videoViewLayout;
        rev_layout=activitySavedviewBinding.imageViewLayout;
        // The "link_wallpaper" string serves as a file path, a video URI and a Glide source.
        // isVideo stays false when the extra or the whole bundle is missing.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.wallpaper = extras.getString("link_wallpaper");
            isVideo = extras.getBoolean("isVideo");
        }
        // Only in the video case are the layouts swapped; otherwise the visibility set by the
        // layout file is kept.
        if (isVideo)
        {
            rev_layout.setVisibility(View.GONE);
            revvid_layout.setVisibility(View.VISIBLE);
        }

        Uri videoUri = Uri.parse(wallpaper );

        // The video view gets the path in both modes. Once prepared, the player is set to loop and
        // playback starts.
        videoView.setVideoURI(videoUri);
        videoView. setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                mediaPlayer.setLooping(true);
                videoView.start();
            }
        });

        relativeLayout = activitySavedviewBinding.relativeLayout;
        layout_main = activitySavedviewBinding.relativeLayoutMain;
        iv_wallpaper = activitySavedviewBinding.imageViewWallpaper;
        btn_share = activitySavedviewBinding.shareWallpaper;
        btn_set = activitySavedviewBinding.setWallpaper;
        btn_video_wall = activitySavedviewBinding.setVideoWallpaper;
        // Glide loads the same path as a drawable into the image view, away from the main thread,
        // whatever the mode.
        RequestManager requestManager = Glide.with(SavedViewWallpaperActivity.this);
        requestManager.asDrawable()
                .load(wallpaper)
                .into(iv_wallpaper);
        // The title is the creation time in milliseconds, fixed for the life of the activity.
        // Every tap of the set button inserts an image under this same title, for example
        // "1700000000000".
        title = String.valueOf(System.currentTimeMillis());
        btn_set.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                File file = null;
                // A null wallpaper leaves file null. FileInputStream then throws
                // NullPointerException, which the IOException catch below does not handle.
                if (wallpaper != null) {
                    file = new File(wallpaper);
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                // ARGB_8888 decodes at four bytes per pixel, so a 1080x1920 image takes about 8
                // MB.
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // Only IOException is caught; after it, bitmap keeps its previous value, which is
                // null on the first tap. A video or an undecodable file also gives null.
                try (FileInputStream inputStream = new FileInputStream(file)) {
                    bitmap = BitmapFactory.decodeStream(inputStream, null, options);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (bitmap == null) {
                    Toast.makeText(SavedViewWallpaperActivity.this, "Could not set wallpaper", Toast.LENGTH_SHORT).show();
                    return;
                }
                // ATTACH_DATA in the DEFAULT category, wrapped in a chooser, lets the user pick
                // which app takes the image, for example a wallpaper setter.
                Intent intent = new Intent("android.intent.action.ATTACH_DATA");
                intent.addCategory("android.intent.category.DEFAULT");
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                // insertImage writes the bitmap into the shared image store and returns a content
                // URI string. That URI, not the original file path, becomes the intent data.
                intent.setDataAndType(Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, title, null)), "image/*");
                intent.putExtra("mimeType", "image/*");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, "Set as:"));
            }
        });


        btn_share.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);

                    Uri uri;
                    // From API 23 on, a content URI from FileProvider is used together with a read
                    // grant. The authority string must match a provider the app declares. Older
                    // versions get a plain file URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        uri = FileProvider.getUriForFile(SavedViewWallpaperActivity.this, "com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.fileprovider", new File(wallpaper));
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    } else {
                        uri = Uri.fromFile(new File(wallpaper));
                    }

                    // The MIME type follows isVideo, so receiving apps are filtered to those that
                    // accept video or images.
                    shareIntent.setType(isVideo ? "video/*" : "image/*");
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

                    // Starts nothing when no app handles ACTION_SEND; any exception is printed and
                    // told to the user.
                    if (shareIntent.resolveActivity(getPackageManager()) != null) {
                        startActivity(shareIntent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(SavedViewWallpaperActivity.this, "Could not share wallpaper", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btn_video_wall.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {

                    // The video is copied to "file.mp4" in private app storage before the
                    // wallpaper service is asked to use it. A failed copy throws, so the service
                    // is not started.
                    copyVideoFile( new File(wallpaper), new File(getFilesDir() + "/file.mp4"));
                    // Runs only after the copy returns, so the service is always pointed at a
                    // complete copy in the files directory.
                    VideoWallService.setVideoToWallPaper(SavedViewWallpaperActivity.this);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Copies sourceFile into destFile with a single channel transfer, overwriting destFile.
     */
    public void copyVideoFile(File sourceFile, File destFile) throws IOException {
        // Each of the four handles is tracked on its own, so every path can close whichever ones
        // were opened before a failure.
        FileChannel channel = null;
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        FileChannel fileChannel = null;
        try {
            inputStream = new FileInputStream(sourceFile);
            // Opening the output stream truncates any existing destination file, so an earlier
            // copy is replaced, not appended to.
            outputStream = new FileOutputStream(destFile);
            fileChannel = inputStream.getChannel();
            channel = outputStream.getChannel();
            // The copy starts at position 0 and asks for the whole source size in one transferTo
            // call.
            fileChannel.transferTo(0, fileChannel.size(), channel);
        } catch (IOException e) {
            e.printStackTrace();
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileChannel != null) {
                    fileChannel.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
                if (channel != null) {
                    channel.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            // On an IOException the streams and channels are closed here and the exception is
            // thrown on, so the close block at the end is never reached.
            throw e;
        } catch (Throwable th) {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (fileChannel != null) {
                    fileChannel.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
                if (channel != null) {
                    channel.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            throw th;
        }
        // On the success path all handles were opened, so only channel gets a null check. A failed
        // close is printed and not thrown, so the caller still sees success.
        try {
            inputStream.close();
            fileChannel.close();
            outputStream.close();
            if (null != channel) {
                channel.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }


}
