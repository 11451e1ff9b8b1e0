/*
 * Binds the activity_savedview layout, which holds an ImageView, a VideoView, their enclosing
 * layouts, three buttons and adsLayout under a RelativeLayout root. inflate produces the view
 * tree, and bind fills the fields by checking nine child ids in order, throwing a
 * NullPointerException for the first one absent. relativeLayoutMain is not a child but the root
 * itself, so it equals getRoot(). relativeLayout, by contrast, is a separate child found by id.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.R;

import views.ViewFinder;

public final class ActivitySavedviewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adsLayout;

  @NonNull
  public final RelativeLayout imageViewLayout;

  @NonNull
  public final ImageView imageViewWallpaper;

  /**
   * Found by the relative_layout id. It is a different view from relativeLayoutMain, which is the
   * root.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  /**
   * Same object as rootView. bind assigns it by casting the root, so no id lookup can fail for it.
   */
  @NonNull
  public final RelativeLayout relativeLayoutMain;

  @NonNull
  public final Button setVideoWallpaper;

  @NonNull
  public final Button setWallpaper;

  @NonNull
  public final Button shareWallpaper;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final RelativeLayout videoViewLayout;

  private ActivitySavedviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout adsLayout, @NonNull RelativeLayout imageViewLayout,
      @NonNull ImageView imageViewWallpaper, @NonNull RelativeLayout relativeLayout,
      @NonNull RelativeLayout relativeLayoutMain, @NonNull Button setVideoWallpaper,
      @NonNull Button setWallpaper, @NonNull Button shareWallpaper, @NonNull VideoView videoView,
      @NonNull RelativeLayout videoViewLayout) {
    this.rootView = rootView;
    this.adsLayout = adsLayout;
    this.imageViewLayout = imageViewLayout;
    this.imageViewWallpaper = imageViewWallpaper;
    this.relativeLayout = relativeLayout;
    this.relativeLayoutMain = relativeLayoutMain;
    this.setVideoWallpaper = setVideoWallpaper;
    this.setWallpaper = setWallpaper;
    this.shareWallpaper = shareWallpaper;
    this.videoView = videoView;
    this.videoViewLayout = videoViewLayout;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root itself. The manual addView then
    // attaches it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_savedview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block is the only route to the throw below. Each break leaves id at the lookup
    // that failed: for example, a missing video_view reports video_view, and video_view_layout is
    // never checked.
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

      id = R.id.image_view_wallpaper;
      ImageView imageViewWallpaper = (ImageView) ViewFinder.findChildView(rootView, id);
      if (imageViewWallpaper == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildView(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // No id is assigned here, so id still holds R.id.relative_layout. A failure at this step can
      // only come from the cast, as ClassCastException.
      RelativeLayout relativeLayoutMain = (RelativeLayout) rootView;

      id = R.id.set_video_wallpaper;
      Button setVideoWallpaper = (Button) ViewFinder.findChildView(rootView, id);
      if (setVideoWallpaper == null) {
        break missingId;
      }

      id = R.id.set_wallpaper;
      Button setWallpaper = (Button) ViewFinder.findChildView(rootView, id);
      if (setWallpaper == null) {
        break missingId;
      }

      id = R.id.share_wallpaper;
      Button shareWallpaper = (Button) ViewFinder.findChildView(rootView, id);
      if (shareWallpaper == null) {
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

      // All nine children were found. rootView is cast again for the rootView field, giving the
      // same reference already stored in relativeLayoutMain.
      return new ActivitySavedviewBinding((RelativeLayout) rootView, adsLayout, imageViewLayout,
          imageViewWallpaper, relativeLayout, relativeLayoutMain, setVideoWallpaper, setWallpaper,
          shareWallpaper, videoView, videoViewLayout);
    }
    // getResourceName converts the failing id into its full resource name. The
    // NullPointerException then carries that name to whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
