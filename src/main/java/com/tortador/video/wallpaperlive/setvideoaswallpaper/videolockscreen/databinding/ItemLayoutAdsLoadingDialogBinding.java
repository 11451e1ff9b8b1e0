/*
 * Wraps the item_layout_ads_loading_dialog layout and exposes only its root RelativeLayout,
 * because no child view is required. inflate creates the view and optionally attaches it, then
 * bind wraps it.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.R;

public final class ItemLayoutAdsLoadingDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public static ItemLayoutAdsLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutAdsLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; manual attachment follows.
    View root = inflater.inflate(R.layout.item_layout_ads_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutAdsLoadingDialogBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this explicit check is the only validation. A null root fails
    // with the message "rootView" rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new ItemLayoutAdsLoadingDialogBinding((RelativeLayout) rootView);
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ItemLayoutAdsLoadingDialogBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }
}
