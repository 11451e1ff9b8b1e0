/*
 * Turns the activity_trending layout into a typed holder of its views: inflate builds the view
 * tree and passes its root to bind, which looks up each required child by id and hands them all to
 * the private constructor. A returned binding therefore has every field set, because any missing
 * view ends bind with a NullPointerException instead. The root must be a RelativeLayout, and it is
 * stored twice: as the private root and as mainRelativeLayoutOnlineWallpaper. Instances hold only
 * final view references.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.R;

import views.ViewFinder;

public final class ActivityTrendingBinding {
  /**
   * The layout's root, returned by getRoot and getRootLayout; bind casts the given view to
   * RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final RelativeLayout imageViewLayout;

  @NonNull
  public final ImageView imageViewOnlineWallpaper;

  @NonNull
  public final LinearLayout linearLayoutMain;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout mainRelativeLayoutOnlineWallpaper;

  @NonNull
  public final ProgressBar progressBarHomeMain;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Button saveOnlineWallpaper;

  @NonNull
  public final Button setOnlineWallpaper;

  @NonNull
  public final Button setVideoWall;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final RelativeLayout videoViewLayout;

  private ActivityTrendingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adsLayout, @NonNull RelativeLayout imageViewLayout,
      @NonNull ImageView imageViewOnlineWallpaper, @NonNull LinearLayout linearLayoutMain,
      @NonNull RelativeLayout mainRelativeLayoutOnlineWallpaper,
      @NonNull ProgressBar progressBarHomeMain, @NonNull RelativeLayout relativeLayout,
      @NonNull Button saveOnlineWallpaper, @NonNull Button setOnlineWallpaper,
      @NonNull Button setVideoWall, @NonNull VideoView videoView,
      @NonNull RelativeLayout videoViewLayout) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.imageViewLayout = imageViewLayout;
    this.imageViewOnlineWallpaper = imageViewOnlineWallpaper;
    this.linearLayoutMain = linearLayoutMain;
    this.mainRelativeLayoutOnlineWallpaper = mainRelativeLayoutOnlineWallpaper;
    this.progressBarHomeMain = progressBarHomeMain;
    this.relativeLayout = relativeLayout;
    this.saveOnlineWallpaper = saveOnlineWallpaper;
    this.setOnlineWallpaper = setOnlineWallpaper;
    this.setVideoWall = setVideoWall;
    this.videoView = videoView;
    this.videoViewLayout = videoViewLayout;
  }

  /**
   * Same object as getRootLayout, widened to View.
   */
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
  public static ActivityTrendingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater take layout params from
    // parent, and the call returns the layout's own root rather than parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.activity_trending, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrendingBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id that came back
    // null.
    int id;
    // A break skips every later lookup, so only the first missing id in this order is reported.
    // For example, if ads_layout is found but image_view_layout is not, id stays at
    // R.id.image_view_layout and the exception names it.
    missingId: {
      id = R.id.ads_layout;
      RelativeLayout adsLayout = (RelativeLayout) ViewFinder.findChildView(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = R.id.image_view_layout;
      RelativeLayout imageViewLayout = (RelativeLayout) ViewFinder.findChildView(rootView, id);
      if (imageViewLayout == null) {
        break missingId;
      }

      id = R.id.image_view_online_wallpaper;
      ImageView imageViewOnlineWallpaper = (ImageView) ViewFinder.findChildView(rootView, id);
      if (imageViewOnlineWallpaper == null) {
        break missingId;
      }

      id = R.id.linear_layout_main;
      LinearLayout linearLayoutMain = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (linearLayoutMain == null) {
        break missingId;
      }

      // The root is cast here, after four lookups, so a root that is not a RelativeLayout throws
      // ClassCastException at this point rather than the missing-view exception.
      RelativeLayout mainRelativeLayoutOnlineWallpaper = (RelativeLayout) rootView;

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

      return new ActivityTrendingBinding((RelativeLayout) rootView, adsLayout, imageViewLayout,
          imageViewOnlineWallpaper, linearLayoutMain, mainRelativeLayoutOnlineWallpaper,
          progressBarHomeMain, relativeLayout, saveOnlineWallpaper, setOnlineWallpaper,
          setVideoWall, videoView, videoViewLayout);
    }
    // getResourceName gives the id's full package:type/entry name for the message; this String
    // shares its name with the block label, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
