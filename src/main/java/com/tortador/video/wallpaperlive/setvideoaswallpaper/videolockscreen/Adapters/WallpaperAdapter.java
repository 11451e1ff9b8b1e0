/*
 * Shows a list of wallpaper thumbnails mixed with ad slots, and puts an ad in front of each
 * wallpaper it opens. Entries whose link1 and name1 are both "admob" become view type 1 and get a
 * banner layout; all other entries load a thumbnail through Glide. Tapping a thumbnail whose link
 * contains ".mp4" asks whether to watch a rewarded ad and falls back to an interstitial. Any other
 * tap shows a loading dialog for three seconds and then an interstitial. Once the ad closes or
 * fails to show, or at once when no ad is ready, openWallpaper opens a matching saved .mp4 if
 * there is one, or else the online viewer. The rewardedAd field is shared by all taps and is
 * refilled by loadRewardedAd.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Models.HdWallpaperModel;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.R;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.UI.SavedViewWallpaperActivity;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.UI.ShowWallpaperActivity;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Utils.AdmobHelper;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Utils.ApplicationClass;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Extends the raw RecyclerView.Adapter, so creation and binding work with the base ViewHolder type
 * and branch on view type 1 (ad) or 2 (wallpaper).
 */
public class WallpaperAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Bound by position and also passed whole to ShowWallpaperActivity, so an index here must
     * match an index in that list.
     */
    public ArrayList<HdWallpaperModel> hdWallpaperModel;
    /**
     * One flag for the whole adapter: when true, every wallpaper row shows the premium animation
     * and the video icon, and thumbnails load as bitmaps.
     */
    boolean isPremium;
    /**
     * Set by loadRewardedAd's callback and cleared when a load fails or an ad is shown, so null
     * means no rewarded ad is ready.
     */
    RewardedAd rewardedAd;
    /**
     * Replaced from AdmobHelper.GetInterstitial on each tap, just before it is checked and shown.
     */
    InterstitialAd mInterstitialAd;

    int adcount = 0;

    @Override
    public int getItemViewType(int position) {
        // Both fields must equal "admob" exactly; an entry with only one of them set is treated as
        // a wallpaper (type 2).
        return (hdWallpaperModel.get(position).link1.equals("admob") && hdWallpaperModel.get(position).name1.equals("admob")) ? 1 : 2;
    }

    public WallpaperAdapter(Context context, ArrayList<HdWallpaperModel> arrayList, boolean isPremium) {
        this.context = context;
        this.hdWallpaperModel = arrayList;
        this.isPremium = isPremium;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // A rewarded ad load is requested each time a holder is created, so rewardedAd can be
        // filled before a video is tapped.
        loadRewardedAd();

        if (viewType == 1) {
            // Handle ad view
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.native_layout, parent, false);
            return new AdsViewHolder(view);
        } else {
            // Handle item view
            View view = LayoutInflater.from(context).inflate(R.layout.trending_model, null);
            return new MyViewHolder(view);
        }
    }


    /**
     * The icons' visibility is set once, when the holder is created, from the adapter-wide
     * isPremium and not from the item.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView image1;
        private ImageView video_icon;
        private LottieAnimationView premium;

        public MyViewHolder(View view) {
            super(view);

            image1 = view.findViewById(R.id.image1);
            premium = view.findViewById(R.id.premium);
            video_icon = view.findViewById(R.id.video_icon);
            if (isPremium) {
                premium.setVisibility(View.VISIBLE);
                video_icon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The banner is loaded into rev_Ads only once, at creation and only when banners are on;
     * binding does nothing for this holder, so a recycled ad holder keeps the banner it already
     * has.
     */
    public class AdsViewHolder extends RecyclerView.ViewHolder {
        public AdsViewHolder(@NonNull View itemView) {
            super(itemView);

            if (ApplicationClass.IsAdmobBanner) {
                AdmobHelper.ShowBanner(context, itemView.findViewById(R.id.rev_Ads));
            }
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The bound position is captured by the click handler and later passed to openWallpaper as
        // the index into the list.
        if (holder.getItemViewType() == 1) {
            // Handle ads view binding here if necessary.
        } else if (holder instanceof MyViewHolder) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            HdWallpaperModel model = hdWallpaperModel.get(position);

            RequestManager glideRequests = Glide.with(context);
            // Premium items load as bitmaps, the rest as drawables
            RequestBuilder<?> request = isPremium ? glideRequests.asBitmap().load(model.getLink1())
                    : glideRequests.asDrawable().load(model.getLink1());

            // DiskCacheStrategy.ALL keeps both the source and the transformed image on disk, so a
            // row that is shown again does not download again.
            request.diskCacheStrategy(DiskCacheStrategy.ALL).into(myViewHolder.image1);

            myViewHolder.image1.setOnClickListener(view -> {
                // For example, a link ending in "clip.mp4" goes to the ad prompt, while
                // "photo.jpg" goes to the timed interstitial below.
                if (model.getLink1().contains(".mp4")) {
                    AlertDialog alertDialog = new AlertDialog.Builder(context)
                            .setTitle("Watch Ad for Reward")
                            .setMessage("Are you sure you want to watch an ad to earn a reward?")
                            .setPositiveButton("Yes", (dialogInterface, i) -> {
                                dialogInterface.dismiss();

                                // The rewarded path needs the flag on and an ad already loaded.
                                // Otherwise the code falls back to an interstitial.
                                if (ApplicationClass.IsAdmobRewardedAds && rewardedAd != null) {
                                    // Requires the adapter's context to be an Activity, since
                                    // rewarded ads are shown from an Activity.
                                    Activity context = (Activity) WallpaperAdapter.this.context;
                                    // The callback is set before show so that a dismissal or a
                                    // failure still opens the wallpaper; the wallpaper opens on
                                    // dismissal whether or not a reward was earned.
                                    rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            openWallpaper(model, position);
                                            loadRewardedAd();
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            openWallpaper(model, position);
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            // A shown ad is never reused; the next one comes from
                                            // the loads requested around this show.
                                            rewardedAd = null;
                                        }
                                    });
                                    // The next load starts before this ad is shown, and its
                                    // callback overwrites rewardedAd when it completes.
                                    loadRewardedAd();

                                    // The reward listener only logs, so the wallpaper waits for
                                    // the dismissal callback.
                                    rewardedAd.show(context, rewardItem -> Log.d("myTag", "The user earned the reward."));
                                } else {
                                    // Reached when rewarded ads are turned off or none is loaded.
                                    mInterstitialAd = AdmobHelper.GetInterstitial();

                                    if (ApplicationClass.IsAdmobIntersterial && mInterstitialAd != null) {
                                        // A one-element array lets the anonymous callback reach
                                        // and dismiss the dialog.
                                        final Dialog[] dialog = new Dialog[1];

                                        // A full-screen loading dialog stays behind the
                                        // interstitial and is closed from its callback.
                                        dialog[0] = new Dialog(WallpaperAdapter.this.context, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
                                        dialog[0].setContentView(R.layout.item_layout_ads_loading_dialog);
                                        Objects.requireNonNull(dialog[0].getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                                        dialog[0].getWindow().setGravity(Gravity.BOTTOM);
                                        dialog[0].getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                        dialog[0].show();

                                        mInterstitialAd.show((Activity) WallpaperAdapter.this.context);
                                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                dialog[0].dismiss();
                                                openWallpaper(model, position);
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                                super.onAdFailedToShowFullScreenContent(adError);
                                                dialog[0].dismiss();
                                                openWallpaper(model, position);
                                            }
                                        });
                                    } else {
                                        // No interstitial available or enabled, open the wallpaper directly
                                        openWallpaper(model, position);
                                    }

                                    // Requests a rewarded ad so that a later tap can take the
                                    // rewarded path.
                                    loadRewardedAd();
                                }
                            })
                            .setNegativeButton("No", (dialogInterface, i) -> dialogInterface.dismiss())
                            .create();
                    // Tapping No only closes the prompt, and nothing is opened.
                    alertDialog.show();
                } else {
                    // Each tap has its own dialog, so a second tap before the delay ends does not
                    // leave the first one on screen.
                    final Dialog dialog = new Dialog(context, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
                    dialog.setContentView(R.layout.item_layout_ads_loading_dialog);
                    Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    dialog.getWindow().setGravity(Gravity.BOTTOM);
                    dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    dialog.show();

                    // The Handler uses the looper of the calling thread, here the main thread, and
                    // runs after 3000 ms; the loading dialog stays up for those three seconds even
                    // when no interstitial turns out to be ready.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mInterstitialAd = AdmobHelper.GetInterstitial();

                            if (ApplicationClass.IsAdmobIntersterial && mInterstitialAd != null) {
                                mInterstitialAd.show((Activity) context);

                                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        dialog.dismiss();
                                        openWallpaper(model, position);
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        dialog.dismiss();
                                        openWallpaper(model, position);
                                    }
                                });
                            } else {

                                dialog.dismiss();
                                openWallpaper(model, position);

                                // With no interstitial ready, both ad kinds are reloaded so that a
                                // later tap may have one.
                                AdmobHelper.LoadInterstitial(context);
                                loadRewardedAd();
                            }
                        }
                    }, 3000);
                }
            });
        }
    }

    /**
     * Asynchronous: it returns at once, and rewardedAd is written later from the callback, as null
     * on failure, so every use checks for null.
     */
    final void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(context, ApplicationClass.AdmobRewardedAds, adRequest, new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull RewardedAd ad) {
                rewardedAd = ad;
                Log.d("myTag", "Ad was loaded.");
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                rewardedAd = null;
                Log.d("myTag", "Ad failed to load.");
            }
        });
    }


    /**
     * Scans only the top level of the app's internal files directory for a non-empty file ending
     * in ".mp4" whose name contains videoName. It returns the first match's absolute path, or ""
     * when there is none. For example, "sunset" matches a 2 MB "sunset_hd.mp4" but skips a
     * zero-byte "sunset.mp4".
     */
    private String CheckVideoAlreadyDownloaded(String videoName) {
        File[] listFiles = this.context.getFilesDir().listFiles();
        // listFiles returns null when the directory cannot be read; that case, like an empty
        // directory, gives "".
        if (listFiles != null && listFiles.length > 0) {
            for (int i = 0; i <= listFiles.length - 1; i++) {
                File file = listFiles[i];
                if (file.length() > 0 && file.getAbsolutePath().endsWith(".mp4") && file.getName().contains(videoName)) {
                    return file.getAbsolutePath();
                }
            }
        }
        return "";
    }

    final void openWallpaper(HdWallpaperModel model, int position) {
        String videoPath = CheckVideoAlreadyDownloaded(model.getName1());
        Intent intent;
        Bundle bundle = new Bundle();
        // A saved copy gets the local-file viewer, with only its path and the isVideo flag.
        if (!videoPath.isEmpty()) {
            intent = new Intent(this.context, SavedViewWallpaperActivity.class);
            bundle.putString("link_wallpaper", videoPath);
            bundle.putBoolean("isVideo", true);
            intent.putExtras(bundle);
        } else {
            // Without a saved copy, the viewer gets the whole serialized list and the tapped
            // position, so it can start at that item.
            intent = new Intent(this.context, ShowWallpaperActivity.class);
            bundle.putSerializable("wallpaperitem", this.hdWallpaperModel);
            bundle.putInt("position", position);
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of throwing.
        return this.hdWallpaperModel != null ? this.hdWallpaperModel.size() : 0;
    }
}
