/*
 * Binds the fragment_savedwall layout, rooted in a RelativeLayout, to five children: a container,
 * a Lottie animation, a no-wallpaper layout, a RecyclerView and an AndroidX Toolbar. inflate
 * builds the tree and calls bind, which looks each id up in order. The first id with no view ends
 * bind with a NullPointerException naming it, so any binding returned has all fields non-null.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.R;

import views.ViewFinder;

public final class FragmentSavedwallBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsLayout;

  /**
   * Typed as a Lottie LottieAnimationView; bind's cast requires the view with id animationView to
   * be that class.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout rvNoWallpaper;

  /**
   * Typed as the AndroidX RecyclerView, cast from the lookup result in bind.
   */
  @NonNull
  public final RecyclerView rvSaved;

  @NonNull
  public final Toolbar toolbarGallery;

  private FragmentSavedwallBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adsLayout, @NonNull LottieAnimationView animationView,
      @NonNull RelativeLayout rvNoWallpaper, @NonNull RecyclerView rvSaved,
      @NonNull Toolbar toolbarGallery) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.animationView = animationView;
    this.rvNoWallpaper = rvNoWallpaper;
    this.rvSaved = rvSaved;
    this.toolbarGallery = toolbarGallery;
  }

  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  // Root view with its concrete layout type.
  @NonNull
  public RelativeLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedwallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedwallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated layout root is returned rather than parent, because attaching is done
    // separately below and only when requested.
    View root = inflater.inflate(R.layout.fragment_savedwall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedwallBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out immediately. For example, if ads_layout and animationView are found
    // but rv_no_wallpaper is not, id is R.id.rv_no_wallpaper and the last two lookups are skipped.
    missingId: {
      id = R.id.ads_layout;
      RelativeLayout adsLayout = (RelativeLayout) ViewFinder.findChildView(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = (LottieAnimationView) ViewFinder.findChildView(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.rv_no_wallpaper;
      RelativeLayout rvNoWallpaper = (RelativeLayout) ViewFinder.findChildView(rootView, id);
      if (rvNoWallpaper == null) {
        break missingId;
      }

      id = R.id.rv_saved;
      RecyclerView rvSaved = (RecyclerView) ViewFinder.findChildView(rootView, id);
      if (rvSaved == null) {
        break missingId;
      }

      id = R.id.toolbar_gallery;
      Toolbar toolbarGallery = (Toolbar) ViewFinder.findChildView(rootView, id);
      if (toolbarGallery == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups succeed.
      return new FragmentSavedwallBinding((RelativeLayout) rootView, adsLayout, animationView,
          rvNoWallpaper, rvSaved, toolbarGallery);
    }
    // Converts the id left by the failed lookup into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
