/*
 * Binds the activity_policy layout, which needs only a Toolbar and a WebView under a
 * RelativeLayout root. inflate creates the view tree and passes its root to bind. bind looks up
 * toolbar and then webView, throwing a NullPointerException naming the first one absent, so a
 * returned instance has no null field.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.R;

import views.ViewFinder;

public final class ActivityPolicyBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private ActivityPolicyBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching, so root is the layout itself. The manual
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break here skips the constructor and leaves id at the last lookup tried: a missing toolbar
    // reports R.id.toolbar, and webView is never searched.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewFinder.findChildView(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewFinder.findChildView(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new ActivityPolicyBinding((RelativeLayout) rootView, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
