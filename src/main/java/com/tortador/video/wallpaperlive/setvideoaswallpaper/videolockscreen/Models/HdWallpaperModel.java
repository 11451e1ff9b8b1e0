package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Models;

import java.io.Serializable;

/**
 * One entry of the HD wallpaper grid: its link, its name and its type ("recent", "premium", or ""
 * for an ad slot). Serializable so the whole list can travel in an intent.
 */
public class HdWallpaperModel implements Serializable {
    /**
     * Every field must stay Serializable, as these Strings are, or writing the list into an intent
     * fails.
     */
    public String link1;
    public String name1;
    public String type;

    public HdWallpaperModel(String link1, String name1, String type) {
        this.link1 = link1;
        this.name1 = name1;
        this.type = type;
    }

    public String getLink1() {
        return link1;
    }

    public String getName1() {
        return name1;
    }
}
