/*
 * Shows a swipeable pager of wallpapers passed in through the launching intent, and lets the user
 * save one into app storage, hand a saved image to the system chooser, or set a downloaded video
 * as the live wallpaper around an ad. The fields link, name and type hold the selected page's
 * values: onCreate seeds them from the intent position, each page selection overwrites them, and
 * the save, set and download paths read them when they run. Downloads run in the DownloadWallpaper
 * task, which writes a temp file under getFilesDir() and records it in localFile. The two lookup
 * methods later find files there by looking for name inside the file name. The video paths all end
 * alike: if a matching .mp4 is found, it is copied to file.mp4 in app storage,
 * VideoWallService.setVideoToWallPaper is called, and a fresh interstitial, rewarded ad or both
 * are requested.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.UI;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowMetrics;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Adapters.WallpaperViewPagerAdapter;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Models.HdWallpaperModel;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.R;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Utils.AdmobHelper;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Utils.ApplicationClass;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Utils.VideoWallService;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.databinding.ActivityTrendingnewBinding;
import com.squareup.picasso.Picasso;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Objects;

public class ShowWallpaperActivity extends AppCompatActivity {
    /**
     * Shows the current page's image. Picasso, the posted Glide load and every scroll callback
     * write into it, and the set button reads its bitmap, so that bitmap is whichever image was
     * loaded into it last.
     */
    private ImageView iv_wallpaper;
    private Button btn_save,btn_set;
    private VideoView videoView;
    private String title;
    /**
     * Last wallpaper file written by the download task or matched by
     * isVideoWallpaperAlreadyDownloaded. It stays null until one of them sets it, so the video
     * code calls that lookup before reading it.
     */
    private File localFile = null;
    /**
     * The full list from the intent, shared by the adapter, the Glide loads and the page callback,
     * which all index it by page position.
     */
    ArrayList<HdWallpaperModel> wallpaperModelArrayList;
    /**
     * Matched as a substring of file names in app storage to decide whether a page's wallpaper is
     * already saved, and used as the temp-file prefix when downloading.
     */
    private String name;
    /**
     * link is the download URL and, when it contains mp4, selects the confirmation and rewarded-ad
     * video flow. type equal to premium selects an .mp4 temp file and video playback.
     */
    private String link, type;
    private RelativeLayout relativeLayout;
    private ProgressBar progressBar;
    private ProgressDialog progressDialog;
    Bundle bundle;
    private RelativeLayout vv_layout;
    private RelativeLayout iv_layout;
    /**
     * The loading dialog built by showLoadingDialogDownloadAndAd; its delayed runnable dismisses
     * whatever this field holds when it runs.
     */
    private Dialog dialog;
    int pos1;
    private WallpaperViewPagerAdapter mViewPagerAdapter;
    private ViewPager2 mViewPager;
    /**
     * Index from the intent extra. It picks the initial link, name and type, the page the pager
     * opens on and the image of the posted Glide load, and swiping does not change it.
     */
    private int  position = -1;
    private FrameLayout adContainerView;
    private AdView adView;
    /**
     * Filled from AdmobHelper.GetInterstitial() right before each show; null there means no
     * interstitial is ready and the wallpaper is set without one.
     */
    private InterstitialAd mInterstitialAd;
    private ActivityTrendingnewBinding binding;
    private LinearLayout linearLayout;
    private RelativeLayout main_relative_layout;
    HdWallpaperModel hdWallpaperModel;
    /**
     * Null until RewardedAd.load succeeds, reset to null on a failed load and when the ad is
     * shown, so each loaded ad is shown once and a new one must be requested afterwards.
     */
    private RewardedAd rewardedAd;

    /**
     * Builds the pager's page effect: a 20 px margin between pages plus a vertical scale of 0.85 +
     * 0.15 × (1 − |position|). The centred page (position 0) keeps scale 1.0, a page half
     * off-centre (0.5) gets 0.925, and a neighbour at ±1 gets 0.85; pages further out shrink more,
     * e.g. position 2 gives r = −1 and a scale of 0.7.
     */
    @NonNull
    private static CompositePageTransformer getCompositePageTransformer() {
        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new MarginPageTransformer(20));
        compositePageTransformer.addTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                float r = 1 - Math.abs(position);
                page.setScaleY(0.85f + (r * 0.15f));
            }
        });
        return compositePageTransformer;
    }
    /**
     * Requests a rewarded ad asynchronously. The callback only stores or clears rewardedAd, so a
     * tap made before it returns finds null and falls through to the interstitial branch.
     */
    private void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(this, ApplicationClass.AdmobRewardedAds,
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        rewardedAd = ad;
                        Log.d("myTag", "Ad was loaded.");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        rewardedAd = null;
                        Log.d("myTag", "Ad failed to load.");
                    }
                });
    }
    /**
     * Wires up views, ads, the pager and the button handlers. The list, position and initial page
     * data come only from the intent extras. Later code indexes wallpaperModelArrayList without a
     * null check, so the intent must carry the wallpaperitem list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrendingnewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        // Init Banner Ad
        if(ApplicationClass.IsAdmobBanner){
            // AdmobHelper.ShowBanner returns the AdView. adView stays null when banners are
            // disabled, which is why the lifecycle methods check it.
            adView = AdmobHelper.ShowBanner(this,findViewById(R.id.ads_layout));
        }
        iv_wallpaper = binding.imageViewWallpaper;
        btn_save = binding.saveOnlineWallpaper;
        relativeLayout = binding.relativeLayout;
        progressBar = binding.progressBarHomeMain;
        vv_layout = binding.videoViewLayout;
        iv_layout = binding.imageViewLayout;
        videoView = binding.videoView;
        btn_set = binding.setOnlineWallpaper;
        // Load Rewarded Ad
        loadRewardedAd();
        Intent intent = getIntent();
        // getIntExtra returns 0 when the extra is absent, so the first wallpaper is shown by
        // default.
        position = intent.getIntExtra("position",0);
        bundle = intent.getExtras();

        if (bundle != null) {
            try {
                // Only ClassCastException is caught here, so position must lie inside the list; an
                // index past its end throws out of onCreate.
                wallpaperModelArrayList = (ArrayList<HdWallpaperModel>) bundle.getSerializable("wallpaperitem");
                link = wallpaperModelArrayList.get(position).link1;
                name = wallpaperModelArrayList.get(position).name1;
                type = wallpaperModelArrayList.get(position).type;
            }

            catch (ClassCastException e) {
                e.printStackTrace();
                Log.e("ShowWallpaperActivity", "Error casting wallpaper_model", e);
            }
        }

        // Premium items are videos. If an .mp4 whose name contains name is already in app storage,
        // it plays at once; otherwise the download starts and onPostExecute plays it when the
        // download is done.
        if (type != null && type.equals("premium")) {
            // Besides the boolean, this call sets localFile to the matched file, and the
            // setVideoPath call below reads it.
            boolean isDownloaded = isVideoWallpaperAlreadyDownloaded(name);
            if (isDownloaded) {
                iv_layout.setVisibility(View.GONE);
                vv_layout.setVisibility(View.VISIBLE);
                videoView.setVideoPath(localFile.getAbsolutePath());
                videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Looping keeps the preview running until the activity leaves.
                        mp.setLooping(true);
                        videoView.start();
                    }
                });
            } else {
                iv_layout.setVisibility(View.GONE);
                vv_layout.setVisibility(View.VISIBLE);
                DownloadWallpaper();
            }
        }


        mViewPager = findViewById(R.id.showviewpager);
        // The adapter receives the same list the activity indexes, so pager positions and list
        // indexes stay equal.
        mViewPagerAdapter = new WallpaperViewPagerAdapter(ShowWallpaperActivity.this,wallpaperModelArrayList);

        mViewPager.setAdapter(mViewPagerAdapter);
       // Page 0 is the pager's default, so only a later position needs setCurrentItem.
       if (position>0){
           mViewPager.setCurrentItem(position);
       }

        // Picasso shows the placeholder and the first image at once; the Glide load posted below
        // then targets the same ImageView.
        Picasso.get().load(link)
                .placeholder(R.drawable.loading)
                .into(iv_wallpaper);

        // The creation time in milliseconds, as a string, becomes the title of each image the set
        // button inserts into MediaStore.
        title = String.valueOf(System.currentTimeMillis());
        // Posting runs the load after the pager has been attached. It loads the intent position's
        // image even if the user has already swiped. Both listener methods return false, so Glide
        // still delivers results and failures to the ImageView as usual.
        mViewPager.post(new Runnable() {
            @Override
            public void run() {
                Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(wallpaperModelArrayList.get(position).getLink1())
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        }).into(iv_wallpaper);

            }
        });




        // With clipping off, neighbour pages draw inside the 80 px side padding, so the edges of
        // the previous and next wallpapers stay visible.
        mViewPager.setClipToPadding(false);
        mViewPager.setClipChildren(false);
        // That's the number of pages to keep left and right of the current page for smoother interactions.
        mViewPager.setOffscreenPageLimit(1);
        // ViewPager2 holds one page transformer, so the composite set a few lines below replaces
        // this 1000 px margin.
        mViewPager.setPageTransformer(new MarginPageTransformer(1000));
        mViewPager.setPadding(80, 0, 80, 140);
        mViewPager.getChildAt(0);
        CompositePageTransformer compositePageTransformer = getCompositePageTransformer();
        mViewPager.setPageTransformer(compositePageTransformer);



        // Keeps the image view and the action fields in step with the pager as the user swipes.
        ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                // During a swipe, position is the leftmost visible page, so the image view is
                // reloaded with that page's image on every scroll callback, possibly many times
                // per swipe.
                pos1 = position;
                Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(wallpaperModelArrayList.get(position).getLink1())
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                return false;
                            }
                        }).into(iv_wallpaper);
            }
            @Override
            public void onPageSelected(int position) {

                // pos1 tracks the last selected or scrolled page index. The set and save actions
                // use the name and link of the selected page.
                pos1 = position;
                // Changing type here also changes the extension createImageFile picks and the
                // branch onPostExecute takes for a download that is still running.
                link = wallpaperModelArrayList.get(position).link1;
                name = wallpaperModelArrayList.get(position).name1;
                type = wallpaperModelArrayList.get(position).type;
                Log.e("Selected_Page",String.valueOf(position));


            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
        mViewPager.registerOnPageChangeCallback(pageChangeCallback);


        // Save wallpaper in Memory
        if(wallpaperModelArrayList.get(mViewPager.getCurrentItem()).getLink1() != null) {

            btn_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A saved image is any non-empty .jpg in app storage whose file name contains
                    // name, because createImageFile puts random digits between name and the
                    // extension.
                    boolean isDownloaded =  isAlreadyDownloaded(name);

                    if (isDownloaded){
                        Toast.makeText(ShowWallpaperActivity.this, "Wallpaper already downloaded", Toast.LENGTH_SHORT).show();
                    }else
                    {
                        DownloadWallpaper();
                    }

                }
            });
            binding.back.setOnClickListener(v -> finish());

            // Set wallpaper from Files
            btn_set.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Setting needs the .jpg to be saved first, but the bitmap handed on comes
                        // from the image view, not from the saved file.
                        if (isAlreadyDownloaded(name)) {

                            // This cast assumes the image view holds a BitmapDrawable. Any
                            // exception in this block is caught below and told to the user.
                            Bitmap bitmap = ((BitmapDrawable) iv_wallpaper.getDrawable()).getBitmap();
                            if (bitmap != null) {
                                // ATTACH_DATA with an image URI lets the user pick which installed
                                // app receives the image, through the chooser below.
                                Intent intent = new Intent("android.intent.action.ATTACH_DATA");
                                intent.addCategory("android.intent.category.DEFAULT");
                                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                                // Each tap inserts a new MediaStore image titled with title, and
                                // its returned content URI string is passed to the chooser. If
                                // insertImage returns null, Uri.parse throws and the catch below
                                // shows the failure toast.
                                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, title, null);
                                intent.setDataAndType(Uri.parse(path), "image/*");
                                intent.putExtra("mimeType", "image/*");
                                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                                startActivity(Intent.createChooser(intent, "Set as:"));

                            }


                        } else {
                            Toast.makeText(ShowWallpaperActivity.this, "First Download wallpaper", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(ShowWallpaperActivity.this, "Could not set wallpaper", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        // Branches on link: a link containing mp4 asks for confirmation and then goes through a
        // rewarded or interstitial ad, and any other link goes to the timed loading dialog with an
        // interstitial.
        findViewById(R.id.set_video_wall).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (link.contains("mp4")) {
                    // Create a dialog to ask the user for confirmation
                    AlertDialog.Builder builder = new AlertDialog.Builder(ShowWallpaperActivity.this);
                    builder.setTitle("Watch Ad for Reward");
                    builder.setMessage("Are you sure you want to watch an ad to earn a reward?");

                    // Add the "Yes" button
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();

                            // Show Admob Rewarded Ads
                            if (ApplicationClass.IsAdmobRewardedAds && rewardedAd != null) {
                                Activity activityContext = ShowWallpaperActivity.this;
                                // The wallpaper is set in the dismiss and fail callbacks, not in
                                // the reward listener, so closing the ad early still sets it.
                                // rewardedAd is cleared when the ad shows, so the same object is
                                // not shown again.
                                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Called when ad is shown.
                                        rewardedAd = null;
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // Called when ad fails to show.
                                        if (isVideoWallpaperAlreadyDownloaded(name)){
                                            // Reached only when the lookup above found a file, so
                                            // localFile points at it. Uri.fromFile always builds a
                                            // file-scheme URI, and both branches below copy in the
                                            // same way.
                                            Uri localUri = Uri.fromFile(localFile);
                                            if (localUri != null && ContentResolver.SCHEME_FILE.equalsIgnoreCase(localUri.getScheme())) {
                                                try {
                                                    File source = new File(localFile.getAbsolutePath());
                                                    // The copy always goes to the same file.mp4 in app
                                                    // storage, overwriting it each time.
                                                    // setVideoToWallPaper runs only if copyVideoFile
                                                    // returns without throwing.
                                                    File destination = new File(getFilesDir() + "/" + "file.mp4");
                                                    copyVideoFile(source, destination);
                                                    VideoWallService.setVideoToWallPaper(ShowWallpaperActivity.this);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }else{
                                                try {
                                                    File source = new File(localFile.getAbsolutePath());
                                                    File destination = new File(getFilesDir() + "/" + "file.mp4");
                                                    copyVideoFile(source, destination);
                                                    VideoWallService.setVideoToWallPaper(ShowWallpaperActivity.this);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                        // A new rewarded ad is requested whether or not a matching
                                        // video was found.
                                        loadRewardedAd();
                                        Log.d("myTag", "Ad failed to show.");
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // Called when ad is dismissed.
                                        if (isVideoWallpaperAlreadyDownloaded(name)){
                                            Uri localUri = Uri.fromFile(localFile);
                                            if (localUri != null && ContentResolver.SCHEME_FILE.equalsIgnoreCase(localUri.getScheme())) {
                                                try {
                                                    File source = new File(localFile.getAbsolutePath());
                                                    File destination = new File(getFilesDir() + "/" + "file.mp4");
                                                    copyVideoFile(source, destination);
                                                    VideoWallService.setVideoToWallPaper(ShowWallpaperActivity.this);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }else{
                                                try {
                                                    File source = new File(localFile.getAbsolutePath());
                                                    File destination = new File(getFilesDir() + "/" + "file.mp4");
                                                    copyVideoFile(source, destination);
                                                    VideoWallService.setVideoToWallPaper(ShowWallpaperActivity.this);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                        loadRewardedAd();
                                    }
                                });
                                // The reward listener only logs; setting the wallpaper waits for
                                // the ad to close or fail.
                                rewardedAd.show(activityContext, new OnUserEarnedRewardListener() {
                                    @Override
                                    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                                        // Handle the reward.
                                        Log.d("myTag", "The user earned the reward.");
                                    }
                                });
                            } else { // Else Show Admob Intersterial Ads

                                // Init Intersterial Ad
                                mInterstitialAd = AdmobHelper.GetInterstitial();
                                // GetInterstitial is asked at tap time. An interstitial is shown
                                // only when the flag is on and an ad was returned.
                                if (ApplicationClass.IsAdmobIntersterial && mInterstitialAd != null) {
                                    // A full-screen transparent loading dialog covers the activity
                                    // while the ad opens; whichever callback ends the ad dismisses
                                    // it.
                                    Dialog loadingDialog = new Dialog(ShowWallpaperActivity.this, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
                                    loadingDialog.setContentView(R.layout.item_layout_ads_loading_dialog);
                                    Objects.requireNonNull(loadingDialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                                    loadingDialog.getWindow().setGravity(Gravity.BOTTOM);
                                    loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                    loadingDialog.show();
                                    mInterstitialAd.show(ShowWallpaperActivity.this);
                                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            loadingDialog.dismiss();

                                            // Same find, copy and set sequence as the rewarded
                                            // path, followed by requests for a new interstitial
                                            // and a new rewarded ad.
                                            if (isVideoWallpaperAlreadyDownloaded(name)) {
                                                Uri localUri = Uri.fromFile(localFile);
                                                if (localUri != null && ContentResolver.SCHEME_FILE.equalsIgnoreCase(localUri.getScheme())) {
                                                    try {
                                                        File source = new File(localFile.getAbsolutePath());
                                                        File destination = new File(getFilesDir() + "/" + "file.mp4");
                                                        copyVideoFile(source, destination);
                                                        VideoWallService.setVideoToWallPaper(ShowWallpaperActivity.this);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    try {
                                                        File source = new File(localFile.getAbsolutePath());
                                                        File destination = new File(getFilesDir() + "/" + "file.mp4");
                                                        copyVideoFile(source, destination);
                                                        VideoWallService.setVideoToWallPaper(ShowWallpaperActivity.this);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                            AdmobHelper.LoadInterstitial(ShowWallpaperActivity.this);
                                            loadRewardedAd();
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                            // Called when ad fails to show.
                                            super.onAdFailedToShowFullScreenContent(adError);
                                            loadingDialog.dismiss();

                                            // A failed show is handled like a dismissal: the
                                            // dialog closes and the wallpaper is set if the file
                                            // is found.
                                            if (isVideoWallpaperAlreadyDownloaded(name)) {
                                                Uri localUri = Uri.fromFile(localFile);
                                                if (localUri != null && ContentResolver.SCHEME_FILE.equalsIgnoreCase(localUri.getScheme())) {
                                                    try {
                                                        File source = new File(localFile.getAbsolutePath());
                                                        File destination = new File(getFilesDir() + "/" + "file.mp4");
                                                        copyVideoFile(source, destination);
                                                        VideoWallService.setVideoToWallPaper(ShowWallpaperActivity.this);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                } else {
                                                    try {
                                                        File source = new File(localFile.getAbsolutePath());
                                                        File destination = new File(getFilesDir() + "/" + "file.mp4");
                                                        copyVideoFile(source, destination);
                                                        VideoWallService.setVideoToWallPaper(ShowWallpaperActivity.this);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                            AdmobHelper.LoadInterstitial(ShowWallpaperActivity.this);
                                            loadRewardedAd();
                                        }
                                    });
                                } else {
                                    // Without an enabled and loaded ad, the wallpaper is set right
                                    // away, and both ads are requested for the next time.
                                    if (isVideoWallpaperAlreadyDownloaded(name)) {
                                        Uri localUri = Uri.fromFile(localFile);
                                        if (localUri != null && ContentResolver.SCHEME_FILE.equalsIgnoreCase(localUri.getScheme())) {
                                            try {
                                                File source = new File(localFile.getAbsolutePath());
                                                File destination = new File(getFilesDir() + "/" + "file.mp4");
                                                copyVideoFile(source, destination);
                                                VideoWallService.setVideoToWallPaper(ShowWallpaperActivity.this);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        } else {
                                            try {
                                                File source = new File(localFile.getAbsolutePath());
                                                File destination = new File(getFilesDir() + "/" + "file.mp4");
                                                copyVideoFile(source, destination);
                                                VideoWallService.setVideoToWallPaper(ShowWallpaperActivity.this);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                    AdmobHelper.LoadInterstitial(ShowWallpaperActivity.this);
                                    loadRewardedAd();
                                }
                            }
                        }
                    });

                    // Add the "No" button
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss(); // Dismiss the dialog
                        }
                    });

                    // Show the dialog
                    AlertDialog dialog = builder.create();
                    dialog.show();
                } else {
                    // Links without mp4 skip the confirmation. The timed path below still sets a
                    // wallpaper only if an .mp4 whose name contains name is found.
                    showLoadingDialogDownloadAndAd();
                }
            }
        });


    }

    // Create Memory Image
    private File createImageFile() throws IOException {
        // Creates an empty file in app storage named name, then random digits, then the extension,
        // through File.createTempFile; e.g. name sunset with type premium gives something like
        // sunset12345.mp4, which is why the lookups use contains. createTempFile rejects a prefix
        // shorter than three characters with IllegalArgumentException, and a null type throws at
        // the equals call; inside the download task either exception reaches its catch.
        File directory = getFilesDir();
        String fileName;
        String extension;
        // Generate filename and extension based on wallpaper type
        if (type.equals("premium")) {
            fileName = name;
            extension = ".mp4"; // Mp4 for Premium wallpaper
        } else {
            fileName = name;
            extension = ".jpg"; // JPG for Simple HD wallpaper
        }
        return File.createTempFile(fileName, extension, directory);
    }

    // Admob Banner
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        WindowMetrics windowMetrics = null;
        // Gives an adaptive banner width in dp: the container width in pixels, or the window width
        // when the container has not been laid out, divided by screen density; e.g. 1080 px at
        // density 2.75 gives 392.7, truncated to 392. The window bounds are read only on API 30
        // and later.
        Rect bounds = null;
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
            bounds = windowMetrics.getBounds();

        }
        float widthPixels = adContainerView.getWidth();

        // If the ad hasn't been laid out, default to the full screen width
        if (widthPixels == 0) {
            widthPixels = bounds.width();
        }
        float density = getResources().getDisplayMetrics().density;

        int adWidth = (int) (widthPixels / density);
        return AdSize.a(this, adWidth);
    }

    // Check whether wallpaper already been downloaded or not
    private boolean isAlreadyDownloaded(String url) {
        // Scans app storage for a non-empty .jpg whose name contains the argument and returns true
        // on the first hit. Zero-length files are skipped, so an empty temp file is not counted as
        // saved. Unlike the video lookup, it leaves localFile unchanged.
        File dirFiles = getFilesDir();
        File[] files = dirFiles.listFiles();
        if (files.length > 0) {
            for (int i = 0; i <= files.length - 1; i++) {
                if (files[i].length() > 0 && files[i].getAbsolutePath().endsWith(".jpg")) {
                    if (files[i].getName().contains(url)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // Check whether video (premium wallpaper) already been downloaded or not
    private boolean isVideoWallpaperAlreadyDownloaded(String url){
        // Same scan for non-empty .mp4 files, but on a match it stores the file in localFile
        // before returning true, and the video-setting code depends on that side effect. A null
        // listFiles result returns false.
        File dirFiles = getFilesDir();
        File files[] = dirFiles.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i <= files.length - 1; i++) {
                if (files[i].length()> 0 && files[i].getAbsolutePath().endsWith(".mp4")) {
                    if ((files[i].getName()).contains(url)){
                        localFile = files[i];
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // Load Intersterial Ads
    private void showLoadingDialogDownloadAndAd() {

        // Shows the full-screen loading dialog, then after a fixed 3000 ms delay on the calling
        // thread's looper shows the interstitial if one is ready. Every branch dismisses the
        // dialog, sets the wallpaper when a matching .mp4 exists, and asks AdmobHelper for a new
        // interstitial; unlike the button's ad paths, it requests no rewarded ad.
        dialog = new Dialog(ShowWallpaperActivity.this, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        dialog.setContentView(R.layout.item_layout_ads_loading_dialog);
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();

        // Show dialog for some time duration
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Init Intersterial Ad
                mInterstitialAd = AdmobHelper.GetInterstitial();
                if(mInterstitialAd != null){
                    mInterstitialAd.show(ShowWallpaperActivity.this);
                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            dialog.dismiss();

                            if (isVideoWallpaperAlreadyDownloaded(name)) {
                                Uri localUri = Uri.fromFile(localFile);
                                if (localUri != null && ContentResolver.SCHEME_FILE.equalsIgnoreCase(localUri.getScheme())) {
                                    try {
                                        File source = new File(localFile.getAbsolutePath());
                                        File destination = new File(getFilesDir() + "/" + "file.mp4");
                                        copyVideoFile(source, destination);
                                        VideoWallService.setVideoToWallPaper(ShowWallpaperActivity.this);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        File source = new File(localFile.getAbsolutePath());
                                        File destination = new File(getFilesDir() + "/" + "file.mp4");
                                        copyVideoFile(source, destination);
                                        VideoWallService.setVideoToWallPaper(ShowWallpaperActivity.this);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            AdmobHelper.LoadInterstitial(ShowWallpaperActivity.this);
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            // Called when ad fails to show.
                            super.onAdFailedToShowFullScreenContent(adError);
                            dialog.dismiss();

                            if (isVideoWallpaperAlreadyDownloaded(name)) {
                                Uri localUri = Uri.fromFile(localFile);
                                if (localUri != null && ContentResolver.SCHEME_FILE.equalsIgnoreCase(localUri.getScheme())) {
                                    try {
                                        File source = new File(localFile.getAbsolutePath());
                                        File destination = new File(getFilesDir() + "/" + "file.mp4");
                                        copyVideoFile(source, destination);
                                        VideoWallService.setVideoToWallPaper(ShowWallpaperActivity.this);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else {
                                    try {
                                        File source = new File(localFile.getAbsolutePath());
                                        File destination = new File(getFilesDir() + "/" + "file.mp4");
                                        copyVideoFile(source, destination);
                                        VideoWallService.setVideoToWallPaper(ShowWallpaperActivity.this);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            AdmobHelper.LoadInterstitial(ShowWallpaperActivity.this);
                        }
                    });
                } else{
                    dialog.dismiss();

                    if (isVideoWallpaperAlreadyDownloaded(name)) {
                        Uri localUri = Uri.fromFile(localFile);
                        if (localUri != null && ContentResolver.SCHEME_FILE.equalsIgnoreCase(localUri.getScheme())) {
                            try {
                                File source = new File(localFile.getAbsolutePath());
                                File destination = new File(getFilesDir() + "/" + "file.mp4");
                                copyVideoFile(source, destination);
                                VideoWallService.setVideoToWallPaper(ShowWallpaperActivity.this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            try {
                                File source = new File(localFile.getAbsolutePath());
                                File destination = new File(getFilesDir() + "/" + "file.mp4");
                                copyVideoFile(source, destination);
                                VideoWallService.setVideoToWallPaper(ShowWallpaperActivity.this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    AdmobHelper.LoadInterstitial(ShowWallpaperActivity.this);
                }
            }
        }, 3000);
    }

    // Downloading Wallpaper
    public void DownloadWallpaper() {
        // Covers the screen with a non-cancelable spinner and starts the task. onPostExecute
        // dismisses the spinner whether the download succeeded or failed.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setTitle("Downloading Wallpaper");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();
        progressDialog.setCancelable(false);
        // The link of the page currently shown in the pager is what gets downloaded.
        new DownloadWallpaper().execute(link);
    }

    // Downloads the wallpaper into app storage
    @SuppressLint("StaticFieldLeak")
    public class DownloadWallpaper extends AsyncTask<String, String, String> {
        /**
         * Runs off the main thread. The bytes come from url.openStream(), a stream separate from
         * the connection opened just before it, and go through an 8 KB buffer in 1 KB chunks into
         * a new temp file. The method returns that file's path. localFile is assigned here and
         * read later on the main thread.
         */
        @Override
        public String doInBackground(String... sUrl) {
            InputStream input = null;
            OutputStream output = null;
            try {
                URL url = new URL(sUrl[0]);
                URLConnection connection = url.openConnection();
                connection.connect();
                input = new BufferedInputStream(url.openStream(), 8192);
                // createImageFile reads name and type at this moment, so a page selected while the
                // request is connecting sets the file's name and extension.
                localFile = createImageFile();
                output = new FileOutputStream(localFile);
                byte data[] = new byte[1024];

                int count;
                // read returns −1 only at end of stream, and count can be below 1024, so each pass
                // writes only count bytes.
                while ((count = input.read(data)) != -1) {
                    output.write(data, 0, count);
                }
                // flushing output
                output.flush();
                // closing streams
                output.close();
                input.close();
                return localFile.getAbsolutePath();
            } catch (Exception e) {
                Log.e("Error: ", String.valueOf(e.getMessage()));
                // A file that was opened holds only part of the wallpaper, so it is not kept as saved.
                if (output != null) {
                    localFile.delete();
                }
            } finally {
                // A read or write that throws midway leaves the streams open; closing them twice
                // does nothing.
                try {
                    if (output != null) {
                        output.close();
                    }
                    if (input != null) {
                        input.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // file_url in onPostExecute is the saved file's path, or null when the download failed.
            return null;
        }

        /**
         * Runs on the main thread once the download ends. It reads type at that time, so the
         * branch follows the page selected then. For premium it switches to the video view and
         * loops localFile when that file exists.
         */
        @Override
        public void onPostExecute(String file_url) {
                // This runs on the main thread after the background copy. The toast tells whether
                // the copy succeeded.
                Toast.makeText(ShowWallpaperActivity.this, file_url != null ? "Download complete" : "Download failed", Toast.LENGTH_SHORT).show();
                if (type.equals("premium")) {
                    iv_layout.setVisibility(View.GONE);
                    vv_layout.setVisibility(View.VISIBLE);
                    // Display video wallpaper
                    progressDialog.dismiss();

                    if(localFile != null && localFile.exists()){
                        videoView.setVideoPath(localFile.getAbsolutePath());
                        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                mp.setLooping(true);
                                videoView.start();
                            }
                        });
                    }
                } else {
                    progressDialog.dismiss();
                }
        }
    }
    // copy video file from one path to another path

    public void copyVideoFile(File sourceFile, File destFile) throws IOException {
        // Copies sourceFile over destFile; FileOutputStream opens without append, so earlier
        // content is truncated. The channels come from the streams, so closing a stream also
        // closes its channel and the later channel close does nothing.
        FileInputStream fileInputStream = null;
        FileChannel in = null;
        FileChannel out = null;
        FileOutputStream fileOutputStream = null;
        try {
            fileInputStream = new FileInputStream(sourceFile);
            fileOutputStream = new FileOutputStream(destFile);
            in = fileInputStream.getChannel();
            out = fileOutputStream.getChannel();
            // A single transferTo call from offset 0 copies up to in.size() bytes. A failure is
            // printed and thrown on, so callers do not go on to set the wallpaper.
            in.transferTo(0, in.size(), out);
        } catch (IOException e) {
            e.printStackTrace();
            throw e;
        } finally {
            try {
                if (fileInputStream != null) {
                    fileInputStream.close();
                }
                if (in != null) {
                    in.close();
                }
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Releases the banner with the activity. adView is null when banners are off.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Pauses the banner together with the activity; onResume below resumes it.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Resumes the banner paused in onPause, if one was created.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
    }
