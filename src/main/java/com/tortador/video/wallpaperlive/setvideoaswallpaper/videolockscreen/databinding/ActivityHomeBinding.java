/*
 * Wraps the activity_home layout: inflate loads the layout and hands its root to bind, which finds
 * each required child by id and stores it in a public final field. A lookup that returns null
 * stops binding with a NullPointerException naming that id, so a returned instance holds every
 * view. The root is cast to RelativeLayout, and rl is that same root object rather than a child
 * found by id.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.R;

import views.ViewFinder;

public final class ActivityHomeBinding {
  /**
   * Exposed only through getRoot. It is the exact reference passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final ImageView imgHd;

  @NonNull
  public final ImageView imgSavedwall;

  @NonNull
  public final ImageView imgVideolive;

  @NonNull
  public final ImageView livWall;

  @NonNull
  public final LinearLayout lnBts;

  @NonNull
  public final LinearLayout lnVide;

  /**
   * Holds the same reference as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final Toolbar toolbarGallery;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adsLayout,
      @NonNull ImageView imgHd, @NonNull ImageView imgSavedwall, @NonNull ImageView imgVideolive,
      @NonNull ImageView livWall, @NonNull LinearLayout lnBts, @NonNull LinearLayout lnVide,
      @NonNull RelativeLayout rl, @NonNull Toolbar toolbarGallery) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.imgHd = imgHd;
    this.imgSavedwall = imgSavedwall;
    this.imgVideolive = imgVideolive;
    this.livWall = livWall;
    this.lnBts = lnBts;
    this.lnVide = lnVide;
    this.rl = rl;
    this.toolbarGallery = toolbarGallery;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view, so it returns the layout's own
    // root rather than parent; parent only supplies layout parameters. Attaching is done by hand
    // below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The one-argument
    // inflate always passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break lands after this block with id still holding the lookup that failed. Lookups run
    // in field order, so if both img_hd and liv_wall are absent, the message names img_hd.
    missingId: {
      id = R.id.ads_layout;
      RelativeLayout adsLayout = (RelativeLayout) ViewFinder.findChildView(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.img_hd;
      ImageView imgHd = (ImageView) ViewFinder.findChildView(rootView, id);
      if (imgHd == null) {
        break missingId;
      }

      id = R.id.img_savedwall;
      ImageView imgSavedwall = (ImageView) ViewFinder.findChildView(rootView, id);
      if (imgSavedwall == null) {
        break missingId;
      }

      id = R.id.img_videolive;
      ImageView imgVideolive = (ImageView) ViewFinder.findChildView(rootView, id);
      if (imgVideolive == null) {
        break missingId;
      }

      id = R.id.liv_wall;
      ImageView livWall = (ImageView) ViewFinder.findChildView(rootView, id);
      if (livWall == null) {
        break missingId;
      }

      id = R.id.ln_bts;
      LinearLayout lnBts = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (lnBts == null) {
        break missingId;
      }

      id = R.id.ln_vide;
      LinearLayout lnVide = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (lnVide == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.ln_vide. If the root is not a RelativeLayout,
      // this cast throws ClassCastException instead of the missing-view error.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.toolbar_gallery;
      Toolbar toolbarGallery = (Toolbar) ViewFinder.findChildView(rootView, id);
      if (toolbarGallery == null) {
        break missingId;
      }

      return new ActivityHomeBinding((RelativeLayout) rootView, adsLayout, imgHd, imgSavedwall,
          imgVideolive, livWall, lnBts, lnVide, rl, toolbarGallery);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
