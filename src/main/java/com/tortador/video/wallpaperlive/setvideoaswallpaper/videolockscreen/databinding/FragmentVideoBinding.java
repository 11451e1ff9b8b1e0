/*
 * Binds the fragment_video layout to typed fields. It needs the same four IDs as the trending
 * fragment binding (no_internet, progress_bar, rv_trending and toolbar_gallery), so both layouts
 * must declare all of them. inflate creates the view tree and bind resolves the children through
 * ViewFinder. Construction either yields a binding whose fields are all non-null or fails with an
 * exception that names the first missing ID.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.R;

import views.ViewFinder;

public final class FragmentVideoBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView noInternet;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTrending;

  @NonNull
  public final Toolbar toolbarGallery;

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container. Layout params from the layout's root are then not resolved
    // against any parent, and attaching the view is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params. Attaching here would make the inflater
    // return the parent, which bind would then search and cast wrongly.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labelled block lets every failed lookup share one throw path. The id variable is updated
    // before each lookup, so it always reflects the check that failed.
    missingId: {
      id = R.id.no_internet;
      LottieAnimationView noInternet = (LottieAnimationView) ViewFinder.findChildView(rootView, id);
      if (noInternet == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_trending;
      RecyclerView rvTrending = (RecyclerView) ViewFinder.findChildView(rootView, id);
      if (rvTrending == null) {
        break missingId;
      }

      id = R.id.toolbar_gallery;
      Toolbar toolbarGallery = (Toolbar) ViewFinder.findChildView(rootView, id);
      if (toolbarGallery == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The root must be a RelativeLayout,
      // or the cast throws.
      return new FragmentVideoBinding((RelativeLayout) rootView, noInternet, progressBar,
          rvTrending, toolbarGallery);
    }
    // Converts the int ID to a resource name so the failure message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private FragmentVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView noInternet, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvTrending, @NonNull Toolbar toolbarGallery) {
    this.rootView = rootView;
    this.noInternet = noInternet;
    this.progressBar = progressBar;
    this.rvTrending = rvTrending;
    this.toolbarGallery = toolbarGallery;
  }
}
