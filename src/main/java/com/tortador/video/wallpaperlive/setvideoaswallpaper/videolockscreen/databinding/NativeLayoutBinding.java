/*
 * Binds the native_layout layout: the root RelativeLayout plus one required child RelativeLayout,
 * rev_Ads. inflate creates and optionally attaches the tree, then bind resolves rev_Ads through
 * ViewFinder. bind throws an exception naming that ID if it is absent.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.R;

import views.ViewFinder;

public final class NativeLayoutBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout revAds;

  @NonNull
  public static NativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent, keeping
    // bind's cast valid.
    View root = inflater.inflate(R.layout.native_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // With only one required child, the labelled block has a single exit path. id is set first so
    // the throw below can name it.
    missingId: {
      id = R.id.rev_Ads;
      RelativeLayout revAds = (RelativeLayout) ViewFinder.findChildView(rootView, id);
      if (revAds == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new NativeLayoutBinding((RelativeLayout) rootView, revAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private NativeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout revAds) {
    this.rootView = rootView;
    this.revAds = revAds;
  }
}
