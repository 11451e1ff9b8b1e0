/*
 * Opens FragmentSavedWallpaper as an activity over files written into the app's files folder. The
 * tests read its public recyclerView, the adapter's savedModelWallpapers list and mActionMode
 * directly. item() measures and lays out the window at 1080 by 1920 so the RecyclerView binds its
 * holders, then returns the thumbnail of the entry whose name matches. The tests cover which files
 * get listed, the empty state, selection in the action mode and deleting the selection.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Adapters.SavedAdapterWall;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Fragments.FragmentSavedWallpaper;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Models.SavedModelWallpaper;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.UI.SavedViewWallpaperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The saved list, its selection action mode, select all and delete. */
@RunWith(RobolectricTestRunner.class)
public class SavedWallpaperTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private FragmentSavedWallpaper screen;

    /**
     * Files are written before the screen starts because the list is built when it starts. Every
     * file gets the same three bytes.
     */
    private void start(String... names) throws Exception {
        for (String name : names) {
            try (FileOutputStream out = new FileOutputStream(new File(app.getFilesDir(), name))) {
                out.write(new byte[]{1, 2, 3});
            }
        }
        screen = (FragmentSavedWallpaper) Host.start(new Intent(app, FragmentSavedWallpaper.class));
    }

    private SavedAdapterWall adapter() {
        return (SavedAdapterWall) screen.recyclerView.getAdapter();
    }

    /** The thumbnail of the list item whose file has this name, after laying out the screen. */
    private View item(String name) {
        // Without an explicit measure and layout, no view holders exist, and
        // findViewHolderForAdapterPosition would return null.
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // The entry is found by name because the test does not fix the list order. Its index is
        // also its adapter position.
        for (int i = 0; i < adapter().savedModelWallpapers.size(); i++) {
            if (adapter().savedModelWallpapers.get(i).name.equals(name)) {
                RecyclerView.ViewHolder holder = screen.recyclerView.findViewHolderForAdapterPosition(i);
                return holder.itemView.findViewById(R.id.image);
            }
        }
        // Fails with the name, so it is clear which file was not listed.
        throw new AssertionError(name + " not listed");
    }

    @Test
    public void listsSavedFilesAndOpensOne() throws Exception {
        start("a.jpg", "b.mp4", "file.mp4", "notes.txt");
        // Of the four files, only a.jpg and b.mp4 are expected in the list: file.mp4 and notes.txt
        // are left out.
        assertEquals(2, adapter().getItemCount());
        assertEquals(View.GONE, screen.findViewById(R.id.rv_no_wallpaper).getVisibility());

        item("b.mp4").performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(SavedViewWallpaperActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(new File(app.getFilesDir(), "b.mp4").getAbsolutePath(), open.getStringExtra("link_wallpaper"));
        // b.mp4 is expected to open with isVideo true.
        assertTrue(open.getBooleanExtra("isVideo", false));
    }

    @Test
    public void emptyFolderShowsNoWallpaper() throws Exception {
        // No files are written, so the list starts empty.
        start();
        assertEquals(0, adapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rv_no_wallpaper).getVisibility());
    }

    @Test
    public void selectsSelectsAllAndDeletes() throws Exception {
        start("a.jpg", "b.mp4", "file.mp4");
        // A long click starts the action mode with one item selected.
        item("a.jpg").performLongClick();
        assertEquals("1 selected", screen.mActionMode.getTitle().toString());
        // While the mode is open, a click toggles the selection: here it adds b.mp4, and the next
        // click on b.mp4 removes it again.
        item("b.mp4").performClick();
        assertEquals("2 selected", screen.mActionMode.getTitle().toString());
        item("b.mp4").performClick();
        assertEquals("1 selected", screen.mActionMode.getTitle().toString());
        // Clicks made during selection must not open the viewer.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Closing the mode clears the selection; a click then opens again.
        screen.mActionMode.finish();
        // Finishing the mode is expected to clear the screen's reference to it.
        assertNull(screen.mActionMode);
        assertEquals(0, adapter().getSelectedWallpaperCount());
        for (SavedModelWallpaper saved : adapter().savedModelWallpapers) {
            assertFalse(saved.selected);
        }
        item("a.jpg").performClick();
        // The default is true, so reading false proves the jpg was opened with isVideo set to
        // false.
        assertFalse(shadowOf(app).getNextStartedActivity().getBooleanExtra("isVideo", true));

        item("a.jpg").performLongClick();
        // Select all gives 2 because only the two listed files can be selected.
        screen.mActionMode.getMenu().performIdentifierAction(R.id.action_select_all, 0);
        assertEquals("2 selected", screen.mActionMode.getTitle().toString());
        screen.mActionMode.getMenu().performIdentifierAction(R.id.action_delete, 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog starts the delete, and idling the main looper lets its posted work
        // and toast run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        assertEquals("Delete Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(app.getFilesDir(), "a.jpg").exists());
        assertFalse(new File(app.getFilesDir(), "b.mp4").exists());
        // file.mp4 was never listed, so the delete leaves it on disk.
        assertTrue(new File(app.getFilesDir(), "file.mp4").exists());
        assertEquals(0, adapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rv_no_wallpaper).getVisibility());
        assertNull(screen.mActionMode);
    }
}
