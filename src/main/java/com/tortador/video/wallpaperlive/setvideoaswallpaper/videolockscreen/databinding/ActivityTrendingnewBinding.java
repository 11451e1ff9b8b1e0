/*
 * Binds the activity_trendingnew layout to typed fields: inflate creates the tree and passes its
 * root to bind, which resolves thirteen children by id and fills a fourteenth, relativeLayoutMain,
 * with the root itself. Lookups run in a fixed order inside a labeled block. A null result jumps
 * out of the block to a NullPointerException carrying the failing id's resource name, so a binding
 * is returned only when every view exists. The root must be a RelativeLayout, and a ViewPager2 is
 * expected under the showviewpager id.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.R;

import views.ViewFinder;

public final class ActivityTrendingnewBinding {
  /**
   * Backing view for getRoot and getRootLayout; bind casts the view passed in to RelativeLayout
   * when building the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adContainer;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final RelativeLayout imageViewLayout;

  @NonNull
  public final ImageView imageViewWallpaper;

  @NonNull
  public final ProgressBar progressBarHomeMain;

  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Filled from the root view, not from an id lookup, so it refers to the same RelativeLayout as
   * rootView.
   */
  @NonNull
  public final RelativeLayout relativeLayoutMain;

  @NonNull
  public final Button saveOnlineWallpaper;

  @NonNull
  public final Button setOnlineWallpaper;

  @NonNull
  public final Button setVideoWall;

  /**
   * Typed as the AndroidX ViewPager2, so the view carrying this id must be that class, or bind
   * fails with a ClassCastException on the cast.
   */
  @NonNull
  public final ViewPager2 showviewpager;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final RelativeLayout videoViewLayout;

  private ActivityTrendingnewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adContainer, @NonNull RelativeLayout adsLayout,
      @NonNull ImageButton back, @NonNull RelativeLayout imageViewLayout,
      @NonNull ImageView imageViewWallpaper, @NonNull ProgressBar progressBarHomeMain,
      @NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayoutMain,
      @NonNull Button saveOnlineWallpaper, @NonNull Button setOnlineWallpaper,
      @NonNull Button setVideoWall, @NonNull ViewPager2 showviewpager, @NonNull VideoView videoView,
      @NonNull RelativeLayout videoViewLayout) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adsLayout = adsLayout;
    this.back = back;
    this.imageViewLayout = imageViewLayout;
    this.imageViewWallpaper = imageViewWallpaper;
    this.progressBarHomeMain = progressBarHomeMain;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutMain = relativeLayoutMain;
    this.saveOnlineWallpaper = saveOnlineWallpaper;
    this.setOnlineWallpaper = setOnlineWallpaper;
    this.setVideoWall = setVideoWall;
    this.showviewpager = showviewpager;
    this.videoView = videoView;
    this.videoViewLayout = videoViewLayout;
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
  public static ActivityTrendingnewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrendingnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachment is deferred, so the returned
    // view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_trendingnew, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrendingnewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the code after the block can name it.
    int id;
    // Each failed lookup breaks here, so later ids are never checked. For example, if ad_container
    // is absent, the first lookup yields null and the message names ad_container even if other
    // views are also absent.
    missingId: {
      id = R.id.ad_container;
      LinearLayout adContainer = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ads_layout;
      RelativeLayout adsLayout = (RelativeLayout) ViewFinder.findChildView(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.back;
      ImageButton back = (ImageButton) ViewFinder.findChildView(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.image_view_layout;
      RelativeLayout imageViewLayout = (RelativeLayout) ViewFinder.findChildView(rootView, id);
      if (imageViewLayout == null) {
        break missingId;
      }

      id = R.id.image_view_wallpaper;
      ImageView imageViewWallpaper = (ImageView) ViewFinder.findChildView(rootView, id);
      if (imageViewWallpaper == null) {
        break missingId;
      }

      id = R.id.progress_bar_home_main;
      ProgressBar progressBarHomeMain = (ProgressBar) ViewFinder.findChildView(rootView, id);
      if (progressBarHomeMain == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildView(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // Cast after seven successful lookups; a non-RelativeLayout root fails here with
      // ClassCastException rather than the missing-view error.
      RelativeLayout relativeLayoutMain = (RelativeLayout) rootView;

      id = R.id.save_online_wallpaper;
      Button saveOnlineWallpaper = (Button) ViewFinder.findChildView(rootView, id);
      if (saveOnlineWallpaper == null) {
        break missingId;
      }

      id = R.id.set_online_wallpaper;
      Button setOnlineWallpaper = (Button) ViewFinder.findChildView(rootView, id);
      if (setOnlineWallpaper == null) {
        break missingId;
      }

      id = R.id.set_video_wall;
      Button setVideoWall = (Button) ViewFinder.findChildView(rootView, id);
      if (setVideoWall == null) {
        break missingId;
      }

      id = R.id.showviewpager;
      ViewPager2 showviewpager = (ViewPager2) ViewFinder.findChildView(rootView, id);
      if (showviewpager == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = (VideoView) ViewFinder.findChildView(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view_layout;
      RelativeLayout videoViewLayout = (RelativeLayout) ViewFinder.findChildView(rootView, id);
      if (videoViewLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Five of these values are
      // RelativeLayouts (adsLayout, imageViewLayout, relativeLayout, relativeLayoutMain,
      // videoViewLayout), so swapping two would still compile.
      return new ActivityTrendingnewBinding((RelativeLayout) rootView, adContainer, adsLayout, back,
          imageViewLayout, imageViewWallpaper, progressBarHomeMain, relativeLayout,
          relativeLayoutMain, saveOnlineWallpaper, setOnlineWallpaper, setVideoWall, showviewpager,
          videoView, videoViewLayout);
    }
    // Reached only through a break; getResourceName turns the stored id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
