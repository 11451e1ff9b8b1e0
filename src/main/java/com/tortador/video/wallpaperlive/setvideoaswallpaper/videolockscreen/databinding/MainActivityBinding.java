/*
 * Binds the main_activity layout, exposing the root RelativeLayout plus an ads container, two
 * buttons and a toolbar as non-null fields. The inflate overloads create the tree and hand it to
 * bind. bind looks up each ID through ViewFinder in field order and stops at the first null
 * result, turning that ID into a readable exception.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.R;

import views.ViewFinder;

public final class MainActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final Button btnGallery;

  @NonNull
  public final Button btnSettings;

  @NonNull
  public final Toolbar toolbarGallery;

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller must place getRoot() into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind requires.
    // The parent only supplies layout params.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if attachment is requested without a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order of lookups decides which ID is reported. If ads_layout and btn_settings are both
    // missing, only ads_layout appears in the message, because the block exits at the first null
    // result.
    missingId: {
      id = R.id.ads_layout;
      RelativeLayout adsLayout = (RelativeLayout) ViewFinder.findChildView(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      Button btnGallery = (Button) ViewFinder.findChildView(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btn_settings;
      Button btnSettings = (Button) ViewFinder.findChildView(rootView, id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.toolbar_gallery;
      Toolbar toolbarGallery = (Toolbar) ViewFinder.findChildView(rootView, id);
      if (toolbarGallery == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose top element is another type throws
      // ClassCastException here.
      return new MainActivityBinding((RelativeLayout) rootView, adsLayout, btnGallery, btnSettings,
          toolbarGallery);
    }
    // Reports the missing view by its resource name rather than its raw int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private MainActivityBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adsLayout,
      @NonNull Button btnGallery, @NonNull Button btnSettings, @NonNull Toolbar toolbarGallery) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.btnGallery = btnGallery;
    this.btnSettings = btnSettings;
    this.toolbarGallery = toolbarGallery;
  }
}
