/*
 * Inflates the selection menu when the mode starts and sends its two items to the saved list's
 * adapter, which holds the selection and does the select-all and delete work. On close it detaches
 * the mode from the fragment before clearing the adapter's selection, so the order of those two
 * calls matters.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.UI;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;

import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Adapters.SavedAdapterWall;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Fragments.FragmentSavedWallpaper;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Models.SavedModelWallpaper;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.R;

import java.util.ArrayList;

/**
 * Selection action mode of the saved list: select all, and delete after confirmation. Closing it
 * clears the selection.
 */
public class ActionModeCallback implements ActionMode.Callback {
    Context context;
    SavedAdapterWall adapterSavedWall;
    ArrayList<SavedModelWallpaper> savedModelWallpapers;
    FragmentSavedWallpaper fragmentSavedWallpaper;

    public ActionModeCallback(Context context, SavedAdapterWall adapterSavedWall, ArrayList<SavedModelWallpaper> savedModelWallpapers, FragmentSavedWallpaper fragmentSavedWallpaper) {
        this.context = context;
        this.adapterSavedWall = adapterSavedWall;
        this.savedModelWallpapers = savedModelWallpapers;
        this.fragmentSavedWallpaper = fragmentSavedWallpaper;
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Returning true lets the mode start; false would cancel it before the bar appears.
        mode.getMenuInflater().inflate(R.menu.menu_item_selection, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // False tells the framework the menu was not changed, so it keeps what onCreateActionMode
        // inflated.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        int id = item.getItemId();
        // True marks the click as handled; the mode stays open after either action.
        if (id == R.id.action_select_all) {
            adapterSavedWall.SelectAllWallpaper();
            return true;
        } else if (id == R.id.action_delete) {
            adapterSavedWall.DeleteWallpaper();
            return true;
        }
        // Any other item is left for the framework to handle.
        return false;
    }

    /**
     * The fragment lets go of the mode first, so clearing the selection does not try to close or
     * retitle the mode that is already closing.
     */
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        fragmentSavedWallpaper.setNullToActionMode();
        adapterSavedWall.removeSelectionWallpapers();
    }
}
