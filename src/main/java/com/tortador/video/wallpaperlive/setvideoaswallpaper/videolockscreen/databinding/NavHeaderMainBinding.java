/*
 * Binds the nav_header_main layout, whose root is a LinearLayout holding one required ImageView,
 * icon_nav. inflate builds the tree and bind resolves the image through ViewFinder. Binding either
 * yields both references or throws an exception naming icon_nav.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.R;

import views.ViewFinder;

public final class NavHeaderMainBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconNav;

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller decides where the header view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the LinearLayout root, which bind casts.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is assigned before the lookup so that, on a null result, the throw below reports
    // icon_nav.
    missingId: {
      id = R.id.icon_nav;
      ImageView iconNav = (ImageView) ViewFinder.findChildView(rootView, id);
      if (iconNav == null) {
        break missingId;
      }

      // Casting to LinearLayout means the layout's root must be a LinearLayout, or
      // ClassCastException is thrown.
      return new NavHeaderMainBinding((LinearLayout) rootView, iconNav);
    }
    // The resource name, rather than the int, makes the failure identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private NavHeaderMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconNav) {
    this.rootView = rootView;
    this.iconNav = iconNav;
  }
}
