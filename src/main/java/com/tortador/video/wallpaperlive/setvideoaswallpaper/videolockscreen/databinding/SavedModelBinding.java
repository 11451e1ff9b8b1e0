/*
 * Binds the saved_model layout: a LinearLayout root holding a LottieAnimationView and two
 * ImageViews (image and video_icon). The inflate overloads produce the tree and pass it to bind.
 * bind looks up the three IDs through ViewFinder in a fixed order and builds the binding only when
 * all of them resolve. Otherwise it throws, naming the first ID that returned null.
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

public final class SavedModelBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView videoIcon;

  @NonNull
  public static SavedModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container. The caller, or a list adapter, attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's own LinearLayout root, not the parent.
    View root = inflater.inflate(R.layout.saved_model, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedModelBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order animationView, image, video_icon. If image and video_icon are both
    // missing, the exception names image, because the block exits at the first failure.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = (LottieAnimationView) ViewFinder.findChildView(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewFinder.findChildView(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = (ImageView) ViewFinder.findChildView(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // All three children were found. The root must still be a LinearLayout, or the cast throws
      // ClassCastException.
      return new SavedModelBinding((LinearLayout) rootView, animationView, image, videoIcon);
    }
    // The resource name in the message identifies the missing view without needing to map the int
    // by hand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private SavedModelBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView image,
      @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.image = image;
    this.videoIcon = videoIcon;
  }
}
