/*
 * Lists wallpapers saved as .jpg and .mp4 files in the app's internal files directory, in a
 * shuffled three-column grid with a banner ad and an empty-state layout. loadData rescans the
 * directory on creation and on each resume while no selection is open. StartActionMode opens or
 * closes a contextual action mode from the adapter's selection count and keeps its title in step.
 * setNullToActionMode clears that mode along with the static long-click flag, which lets the next
 * resume reload the grid.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Fragments;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Adapters.SavedAdapterWall;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Models.SavedModelWallpaper;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.R;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.UI.ActionModeCallback;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Utils.AdmobHelper;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.databinding.FragmentSavedwallBinding;

import androidx.appcompat.app.AppCompatActivity;

import androidx.appcompat.view.ActionMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class FragmentSavedWallpaper extends AppCompatActivity {
    Toolbar toolbar;
    private FragmentSavedwallBinding binding;
    public RecyclerView recyclerView;
    public ArrayList<SavedModelWallpaper> savedModelWallpapers;
    public ActionMode mActionMode;
    private RelativeLayout layout_no_wallpaper;
    private SavedAdapterWall adapterSavedWall;
    public ArrayList<SavedModelWallpaper> hdwall;
    RelativeLayout ads_layout_native;
    /**
     * Static, so it is shared by every instance of this screen and is reset only through
     * setNullToActionMode.
     */
    public static boolean isLongClicked = false;
    private AdView adView;
    AdView madview;
    private FrameLayout adContainerView;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentSavedwallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        recyclerView = binding.rvSaved;
        layout_no_wallpaper = binding.rvNoWallpaper;

        // The banner goes into the ads_layout view, and the returned AdView is kept in adView.
        adView = AdmobHelper.ShowBanner(this, findViewById(R.id.ads_layout));

        toolbar = binding.toolbarGallery;
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.baseline_arrow_back_24);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View toolbar) {
                finish();
            }
        });
        savedModelWallpapers = new ArrayList<>();
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An open selection keeps its list and adapter; a resume after it closes reloads them.
        if (mActionMode == null) {
            loadData();
        }
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        int adWidth;
        WindowMetrics windowMetrics = null;
        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }
        float widthPixels = adContainerView.getWidth();
        // If the ad hasn't been laid out, default to the full screen width.
        if (widthPixels == 0) {
            widthPixels = bounds.width();
        }
        float density = getResources().getDisplayMetrics().density;
        adWidth = (int) (widthPixels / density);

        // Return the AdSize.
        return AdSize.a(this, adWidth);
    }

    /**
     * Three cases: a selection with no open mode starts one, no selection with an open mode
     * finishes and clears it, and any other combination leaves the mode as it is.
     */
    public void StartActionMode() {
        boolean hasCheckedRecyclerView = false;
        if (adapterSavedWall != null) {
            if (adapterSavedWall.getSelectedWallpaperCount() > 0) {
                hasCheckedRecyclerView = true;
            } else {
                hasCheckedRecyclerView = false;
            }
        }
        if (hasCheckedRecyclerView && mActionMode == null) {
            mActionMode = startSupportActionMode(new ActionModeCallback(this, adapterSavedWall, savedModelWallpapers, this));
        } else {
            if (!hasCheckedRecyclerView && mActionMode != null) {
                mActionMode.finish();
                setNullToActionMode();
            }
        }
        if (mActionMode != null) {
            // The title tracks the count, e.g. three selected items read "3 selected".
            mActionMode.setTitle(String.valueOf(adapterSavedWall.getSelectedWallpaperCount()) + " selected");
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    public void loadData() {
        // The list is cleared before the scan, so each call reflects the directory as it is now.
        savedModelWallpapers.clear();
        File file = getFilesDir();
        if (file != null && file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    // Matching uses contains, not endsWith, so any name holding ".jpg" or ".mp4"
                    // counts; the fourth argument is false for .jpg names and true for .mp4 names,
                    // and "file.mp4" itself is left out.
                    if (files[i].getName().contains(".jpg"))
                        savedModelWallpapers.add(new SavedModelWallpaper(files[i].getAbsolutePath(), files[i].getName(), false,false));

                    else if (files[i].getName().contains(".mp4") && !files[i].getName().equals("file.mp4"))
                        savedModelWallpapers.add(new SavedModelWallpaper(files[i].getAbsolutePath(), files[i].getName(), false,true));
                }
            }
            // Shuffle the list
            Collections.shuffle(savedModelWallpapers);

            // The adapter receives mActionMode as it is at this moment, so a mode opened later is
            // not seen through this argument.
            adapterSavedWall = new SavedAdapterWall(this, savedModelWallpapers, mActionMode, this);
            recyclerView.setAdapter(adapterSavedWall);
            adapterSavedWall.notifyDataSetChanged();
            // An empty result shows the no-wallpaper layout; any file found hides it again.
            if (savedModelWallpapers.size() <= 0)
                layout_no_wallpaper.setVisibility(View.VISIBLE);
            else
                layout_no_wallpaper.setVisibility(View.GONE);
        }
    }
    /**
     * Drops the reference after the mode has been finished, so that StartActionMode can start a
     * new one and onResume reloads again.
     */
    public void setNullToActionMode() {
        isLongClicked = false;
        if (mActionMode != null) {
            mActionMode = null;
        }
    }
}
