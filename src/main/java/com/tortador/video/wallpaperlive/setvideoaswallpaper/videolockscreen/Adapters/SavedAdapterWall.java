/*
 * A RecyclerView adapter that shows saved wallpapers from a list of models, each holding a file
 * path in link plus selected and isVideo flags. Tapping an item opens it in
 * SavedViewWallpaperActivity, sometimes after an interstitial ad. A long press turns on a
 * selection mode shared through the static FragmentSavedWallpaper.isLongClicked flag, and
 * fragmentSavedWallpaper.StartActionMode is called after each selection change. The Selected_Items
 * counter must match the model flags, so toggling, select-all, clearing and deleting each update
 * both. Deleting removes the selected files from disk and then asks the fragment to reload its
 * list.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Fragments.FragmentSavedWallpaper;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Models.SavedModelWallpaper;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.R;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.UI.SavedViewWallpaperActivity;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Utils.AdmobHelper;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Utils.ApplicationClass;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.view.ActionMode;

import java.io.File;
import java.util.List;

/**
 * The raw Adapter type is used, so the view holder methods work with RecyclerView.ViewHolder and
 * onBindViewHolder casts to MyViewHolder.
 */
public class SavedAdapterWall extends RecyclerView.Adapter {
    /**
     * Holds the number of models whose selected flag is true. It is adjusted by hand rather than
     * recounted, so any code that changes a flag directly must also change this count.
     */
    public int Selected_Items = 0;
    public Context context;
    FragmentSavedWallpaper fragmentSavedWallpaper;
    public List<SavedModelWallpaper> savedModelWallpapers;
    public ActionMode mActionMode;
    InterstitialAd mInterstitialAd;
    /**
     * Every tap that opens a wallpaper adds one to this counter, and its parity decides whether an
     * ad is shown first.
     */
    int adcount = 1;

    public SavedAdapterWall(Context context, List<SavedModelWallpaper> savedModelWallpapers, ActionMode mActionMode, FragmentSavedWallpaper fragmentSavedWallpaper) {
        this.context = context;
        this.mActionMode = mActionMode;
        this.savedModelWallpapers = savedModelWallpapers;
        this.fragmentSavedWallpaper = fragmentSavedWallpaper;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void SelectAllWallpaper() {
        // The count is set straight to the list size. For example, 5 saved items give 5 selected.
        Selected_Items = savedModelWallpapers.size();
        int i = 0;
        while (i <= savedModelWallpapers.size() - 1) {
            savedModelWallpapers.get(i).selected = true;
            i++;
        }
        // In selection mode, mActionMode is cleared before the fragment restarts the action mode.
        // Until it is set again, toggleWallpaperSelection skips updating the title.
        if (FragmentSavedWallpaper.isLongClicked) {
            mActionMode = null;
            fragmentSavedWallpaper.StartActionMode();
        }
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void removeSelectionWallpapers() {
        // On an empty list the loop body never runs and the count still resets to 0.
        int i = 0;
        while (i <= savedModelWallpapers.size() - 1) {
            savedModelWallpapers.get(i).selected = false;
            i++;
        }
        Selected_Items = 0;
        if (FragmentSavedWallpaper.isLongClicked) {
            fragmentSavedWallpaper.StartActionMode();
        }
        notifyDataSetChanged();
    }

    private void openSavedWallpaper(String link_wallaper, boolean isVideo) {

        // The path and the video flag travel as the "link_wallpaper" and "isVideo" extras, so
        // these key strings tie this adapter to the activity that receives them.
        Intent is = new Intent(context, SavedViewWallpaperActivity.class);
        is.putExtra("link_wallpaper", link_wallaper);
        is.putExtra("isVideo", isVideo);
        context.startActivity(is);

    }

    /**
     * The confirmation dialog runs the deletion only when the user picks "Yes".
     */
    public void DeleteWallpaper() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle("Delete");
        dialog.setMessage("Do you want to delete?");
        dialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DeleteSelectedWallpaper();
                dialog.dismiss();


            }
        });
        dialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();

            }
        });
        dialog.create();
        // create() builds the dialog; the result of the first call is discarded and a second one
        // is shown.
        dialog.create().show();
    }

    /**
     * Only models flagged as selected are touched, and a file that is already gone shows a "File
     * not found" toast for that item. The success toast appears afterwards in every case. After
     * that, the fragment reloads its data, the count resets and the action mode is refreshed.
     */
    private void DeleteSelectedWallpaper() {
        for (int i = 0; i <= savedModelWallpapers.size() - 1; i++) {
            if (savedModelWallpapers.get(i).selected) {
                File file = new File(savedModelWallpapers.get(i).link);
                if (file.exists()) {
                    file.delete();
                } else {
                    Toast.makeText(context, "File not found", Toast.LENGTH_SHORT).show();
                }
            }
        }
        Toast.makeText(context, "Delete Successfully", Toast.LENGTH_SHORT).show();
        fragmentSavedWallpaper.loadData();
        Selected_Items = 0;
        fragmentSavedWallpaper.StartActionMode();
    }



    public int getSelectedWallpaperCount() {
        return this.Selected_Items;
    }

    /**
     * Flips one model's flag and moves the count by one. For example, with 2 selected, tapping a
     * selected item leaves 1 and sets the title to "1 selected". notifyItemChanged rebinds only
     * this row, so its tick visibility updates.
     */
    public void toggleWallpaperSelection(int i) {
        if (savedModelWallpapers.get(i).selected) {
            savedModelWallpapers.get(i).selected = false;
            Selected_Items--;
        } else {
            savedModelWallpapers.get(i).selected = true;
            Selected_Items++;
        }
        if (mActionMode != null) {
            mActionMode.setTitle(String.valueOf(getSelectedWallpaperCount()) + " selected");
        }
        notifyItemChanged(i);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.saved_model, null);
        return new MyViewHolder(inflate);
    }

    /**
     * Caches the thumbnail, the Lottie tick overlay and the video badge so binding does not search
     * the view each time.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        LottieAnimationView tick;
        ImageView video_icon;

        public MyViewHolder(View view) {
            super(view);
            this.image = view.findViewById(R.id.image);
            this.tick = view.findViewById(R.id.animationView);
            this.video_icon = view.findViewById(R.id.video_icon);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
        if (viewHolder.getItemViewType() == 1) {
            return;
        }
        if (viewHolder instanceof MyViewHolder) {
            MyViewHolder holder = (MyViewHolder) viewHolder;
            // Glide loads the stored file path as a drawable into the thumbnail.
            Glide.with(context).asDrawable().load(savedModelWallpapers.get(i).link).into(holder.image);

            // The tick overlay mirrors the model's selected flag, so rebinding after a toggle
            // keeps the view in step with the data.
            if (savedModelWallpapers.get(i).selected)
                holder.tick.setVisibility(View.VISIBLE);
            else
                holder.tick.setVisibility(View.GONE);


            if (savedModelWallpapers.get(i).isVideo)
                holder.video_icon.setVisibility(View.VISIBLE);
            else
                holder.video_icon.setVisibility(View.GONE);


            // The click listeners capture the bind-time position i. They are replaced on every
            // rebind, which the notify calls in this class trigger.
            holder.image.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // A long press turns on selection mode for the whole list, selects or
                    // deselects this item, and then lets the fragment refresh its action mode.
                    FragmentSavedWallpaper.isLongClicked = true;
                    toggleWallpaperSelection(i);
                    fragmentSavedWallpaper.StartActionMode();
                    return true;
                }
            });

            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // While selection mode is on, a tap toggles the item instead of opening it.
                    if (FragmentSavedWallpaper.isLongClicked) {
                        toggleWallpaperSelection(i);
                        fragmentSavedWallpaper.StartActionMode();

                    } else {

                        // The current interstitial is fetched on every tap, because it can change
                        // after each LoadInterstitial call.
                        mInterstitialAd = AdmobHelper.GetInterstitial();
                        if (ApplicationClass.IsAdmobIntersterial) {
                            if (mInterstitialAd != null) {
                                // With adcount starting at 1, the 2nd, 4th and later even-numbered
                                // opens go through an ad, so opens alternate with and without one.
                                if (adcount % 2 == 0) {
                                    adcount++;
                                    mInterstitialAd.show((Activity) context);
                                    // Opening is deferred until the ad is dismissed; the callback
                                    // is registered after show is called.
                                    mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            openSavedWallpaper(savedModelWallpapers.get(i).link, savedModelWallpapers.get(i).isVideo);
                                            AdmobHelper.LoadInterstitial(context);
                                        }
                                    });
                                } else {
                                    // On an odd count the wallpaper opens at once, and the next
                                    // interstitial is requested.
                                    openSavedWallpaper(savedModelWallpapers.get(i).link, savedModelWallpapers.get(i).isVideo);
                                    adcount++;
                                    AdmobHelper.LoadInterstitial(context);
                                }
                            } else {
                                // No interstitial is ready, so the wallpaper opens without an ad
                                // but still counts as an open.
                                openSavedWallpaper(savedModelWallpapers.get(i).link, savedModelWallpapers.get(i).isVideo);
                                adcount++;
                                AdmobHelper.LoadInterstitial(context);
                            }
                        } else {
                            // With interstitials turned off, the wallpaper opens directly, and the
                            // counter and load request still run.
                            openSavedWallpaper(savedModelWallpapers.get(i).link, savedModelWallpapers.get(i).isVideo);
                            adcount++;
                            AdmobHelper.LoadInterstitial(context);
                        }



                    }
                }

            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (savedModelWallpapers != null) {
            return savedModelWallpapers.size();
        }
        return 0;
    }
}
