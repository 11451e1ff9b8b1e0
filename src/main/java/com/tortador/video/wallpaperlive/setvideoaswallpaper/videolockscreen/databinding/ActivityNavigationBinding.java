/*
 * Binds the activity_navigation layout, whose root is a DrawerLayout holding a NavigationView and
 * an included home layout. bind uses the root as drawerLayout, finds the included view and binds
 * it with ActivityHomeBinding.bind, then finds nav_view. It throws a NullPointerException naming
 * the first id that is absent. The included field gives typed access to every home view through
 * one nested binding.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.R;

import views.ViewFinder;

public final class ActivityNavigationBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Built from the included root only after that root is found; its own bind checks each home
   * child.
   */
  @NonNull
  public final ActivityHomeBinding included;

  @NonNull
  public final NavigationView navView;

  private ActivityNavigationBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull ActivityHomeBinding included,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.included = included;
    this.navView = navView;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // drawerLayout and rootView are the same object. A root that is not a DrawerLayout throws
      // ClassCastException before any lookup runs.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.included;
      View included = ViewFinder.findChildView(rootView, id);
      if (included == null) {
        break missingId;
      }
      // If a home child is missing inside the include, ActivityHomeBinding's own exception
      // propagates directly, naming the inner id, and nav_view is never checked.
      ActivityHomeBinding binding_included = ActivityHomeBinding.bind(included);

      id = R.id.nav_view;
      NavigationView navView = (NavigationView) ViewFinder.findChildView(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityNavigationBinding((DrawerLayout) rootView, drawerLayout, binding_included,
          navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
