/*
 * Binds the trending_model layout: a LinearLayout root with two ImageViews (image1 and video_icon)
 * and a LottieAnimationView (premium). inflate creates the tree and optionally attaches it, then
 * bind resolves the three children by ID through ViewFinder in order. bind returns a binding with
 * every field non-null, or throws an exception naming the first missing ID.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.R;

import views.ViewFinder;

public final class TrendingModelBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final LottieAnimationView premium;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public static TrendingModelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the returned root must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrendingModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root that bind casts, with parent
    // only supplying layout params.
    View root = inflater.inflate(R.layout.trending_model, parent, false);
    if (attachToParent) {
      // Fails with a NullPointerException if attachment is requested without a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrendingModelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Checks run in the order image1, premium, video_icon. With premium and video_icon both
    // absent, only premium is reported, because the first null result exits the block.
    missingId: {
      id = R.id.image1;
      ImageView image1 = (ImageView) ViewFinder.findChildView(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.premium;
      LottieAnimationView premium = (LottieAnimationView) ViewFinder.findChildView(rootView, id);
      if (premium == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = (ImageView) ViewFinder.findChildView(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or ClassCastException is thrown.
      return new TrendingModelBinding((LinearLayout) rootView, image1, premium, videoIcon);
    }
    // Builds the message from the resource name of the first missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private TrendingModelBinding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
      @NonNull LottieAnimationView premium, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.image1 = image1;
    this.premium = premium;
    this.videoIcon = videoIcon;
  }
}
