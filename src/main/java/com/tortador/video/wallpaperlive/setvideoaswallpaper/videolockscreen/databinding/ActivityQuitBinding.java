/*
 * Binds the activity_quit layout: inflate builds the view tree, and bind finds five children by id
 * and stores them in public final fields, keeping the root as a RelativeLayout behind getRoot.
 * Lookups run in the order a, btn_cancel, btn_okay, linear_layout, txt_file_path. The first null
 * stops binding with a NullPointerException that names that id.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.R;

import views.ViewFinder;

public final class ActivityQuitBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView a;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOkay;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtFilePath;

  private ActivityQuitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView a,
      @NonNull Button btnCancel, @NonNull Button btnOkay, @NonNull LinearLayout linearLayout,
      @NonNull TextView txtFilePath) {
    this.rootView = rootView;
    this.a = a;
    this.btnCancel = btnCancel;
    this.btnOkay = btnOkay;
    this.linearLayout = linearLayout;
    this.txtFilePath = txtFilePath;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attaching is done by hand. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_quit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break exits to the code that formats id, so the message reflects the last id assigned.
    // If btn_okay and txt_file_path were both absent, btn_okay is named, since txt_file_path is
    // never reached.
    missingId: {
      id = R.id.a;
      ImageView a = (ImageView) ViewFinder.findChildView(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = (Button) ViewFinder.findChildView(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_okay;
      Button btnOkay = (Button) ViewFinder.findChildView(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildView(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txt_file_path;
      TextView txtFilePath = (TextView) ViewFinder.findChildView(rootView, id);
      if (txtFilePath == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups pass. A root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view error.
      return new ActivityQuitBinding((RelativeLayout) rootView, a, btnCancel, btnOkay,
          linearLayout, txtFilePath);
    }
    // getResourceName converts the numeric id to its resource name, and the exception then carries
    // it to the caller of bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
