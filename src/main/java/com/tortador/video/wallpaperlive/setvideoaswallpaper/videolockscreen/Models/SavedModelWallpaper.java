package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Models;

/**
 * A wallpaper with its link (a URL from the database or a saved file's path) and name; selected
 * marks it in the saved list's selection and isVideo marks a saved video.
 */
public class SavedModelWallpaper {
    public String link;
    public String name;
    /**
     * Selection state lives on the model, so a list built from these items starts with whatever
     * flags they carry.
     */
    public boolean selected;
    public boolean isVideo;

    /**
     * Used by the database mapper, which fills the fields afterwards.
     */
    public SavedModelWallpaper() {
    }

    public SavedModelWallpaper(String link, String name, boolean selected, boolean isVideo) {
        this.link = link;
        this.name = name;
        this.selected = selected;
        this.isVideo = isVideo;
    }
}
