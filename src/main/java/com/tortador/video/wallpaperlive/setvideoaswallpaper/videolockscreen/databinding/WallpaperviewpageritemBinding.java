/*
 * Binds the wallpaperviewpageritem layout: a RelativeLayout root with a required ImageView
 * (img_viewmain) and ProgressBar (prograssbar). inflate creates the tree and optionally attaches
 * it, then bind resolves both children through ViewFinder and constructs the binding. bind throws
 * an exception naming the first ID that returned null.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.R;

import views.ViewFinder;

public final class WallpaperviewpageritemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgViewmain;

  @NonNull
  public final ProgressBar prograssbar;

  @NonNull
  public static WallpaperviewpageritemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is unattached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpaperviewpageritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.wallpaperviewpageritem, parent, false);
    if (attachToParent) {
      // attachToParent as true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpaperviewpageritemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The image is checked before the progress bar. If both are missing, the message names
    // img_viewmain.
    missingId: {
      id = R.id.img_viewmain;
      ImageView imgViewmain = (ImageView) ViewFinder.findChildView(rootView, id);
      if (imgViewmain == null) {
        break missingId;
      }

      id = R.id.prograssbar;
      ProgressBar prograssbar = (ProgressBar) ViewFinder.findChildView(rootView, id);
      if (prograssbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new WallpaperviewpageritemBinding((RelativeLayout) rootView, imgViewmain, prograssbar);
    }
    // Uses the resource name so the failure identifies the view by its layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private WallpaperviewpageritemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgViewmain, @NonNull ProgressBar prograssbar) {
    this.rootView = rootView;
    this.imgViewmain = imgViewmain;
    this.prograssbar = prograssbar;
  }
}
