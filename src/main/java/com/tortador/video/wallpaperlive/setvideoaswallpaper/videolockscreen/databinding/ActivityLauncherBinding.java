/*
 * Holds the views of the activity_launcher layout; inflate creates them and bind fills the fields.
 * bind checks five child ids in a fixed order and stops at the first null, throwing a
 * NullPointerException that names the id; otherwise it builds an instance with every field set.
 * The home field is not looked up: it is the root view itself, cast to RelativeLayout, so home and
 * getRoot return the same object.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.R;

import views.ViewFinder;

public final class ActivityLauncherBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final RelativeLayout home;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView lodingWallTxt;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityLauncherBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adsLayout,
      @NonNull RelativeLayout home, @NonNull ImageView imgIcon, @NonNull TextView lodingWallTxt,
      @NonNull LinearLayout progress, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.home = home;
    this.imgIcon = imgIcon;
    this.lodingWallTxt = lodingWallTxt;
    this.progress = progress;
    this.progressBar = progressBar;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false so the returned view is the layout root, then adds it to parent by hand.
    // A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLauncherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the failing lookup. For example, if loding_wall_txt was found but
    // the progress bar is missing, the message reports R.id.progressBar.
    missingId: {
      id = R.id.ads_layout;
      RelativeLayout adsLayout = (RelativeLayout) ViewFinder.findChildView(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      // Cast rather than looked up, so it cannot reach the missing-view path. A root of another
      // type throws ClassCastException here.
      RelativeLayout home = (RelativeLayout) rootView;

      id = R.id.img_icon;
      ImageView imgIcon = (ImageView) ViewFinder.findChildView(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.loding_wall_txt;
      TextView lodingWallTxt = (TextView) ViewFinder.findChildView(rootView, id);
      if (lodingWallTxt == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewFinder.findChildView(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivityLauncherBinding((RelativeLayout) rootView, adsLayout, home, imgIcon,
          lodingWallTxt, progress, progressBar);
    }
    // getResourceName expands the numeric id to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
