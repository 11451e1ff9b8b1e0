/*
 * Adapts a WindowDelegate to three AppCompat callback interfaces: window insets, the drawer-toggle
 * delegate and menu presenter callbacks. The drawer-toggle methods first set up the action bar
 * through initActionBar, then read or update it, and do nothing when no action bar exists. The
 * menu callbacks branch on mode. Mode 4 forwards closes and submenu opens for the action menu,
 * while other modes look up the owning panel or notify the window callback. Inset handling asks
 * the delegate for a status-guard-adjusted top inset and rewrites the insets only when it differs.
 */
package app.concurrent;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.content.res.AppCompatResources;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class WindowDelegateCallback implements OnApplyWindowInsetsListener, ActionBarDrawerToggle.Delegate, MenuPresenter.Callback {
    public final int mode;
    public final WindowDelegate host;

    public WindowDelegateCallback(WindowDelegate host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final boolean isNavigationVisible() {
        final WindowDelegate host = this.host;
        // initActionBar runs first so the actionBar field is set before it is read; it can still
        // be null, so each caller checks.
        host.initActionBar();
        final ActionBar appBar = host.actionBar;
        // Navigation counts as visible only when DISPLAY_HOME_AS_UP is among the display options.
        return (appBar != null && (appBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0x0);
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, final boolean allMenusAreClosing) {
        switch (this.mode) {
            case 4:
                this.host.closeActionMenu(menu);
                return;
            default:
                // For a submenu the lookup below compares panels against its root menu instead of
                // the submenu itself.
                final MenuBuilder rootMenu = menu.getRootMenu();
                boolean isSubMenu;
                if (rootMenu != menu) {
                    isSubMenu = true;
                }
                else {
                    isSubMenu = false;
                }
                if (isSubMenu) {
                    menu = rootMenu;
                }
                // Find the panel that owns this menu
                final PanelState[] panels = this.host.panels;
                // A null panels array counts as empty, which leaves panel null so nothing is
                // closed.
                final int count = panels != null ? panels.length : 0;
                PanelState panel = null;
                for (int i = 0; i < count; i++) {
                    final PanelState candidate = panels[i];
                    // Menus are matched by identity, and the first matching panel wins.
                    if (candidate != null && candidate.menu == menu) {
                        panel = candidate;
                        break;
                    }
                }
                if (panel != null) {
                    // For a submenu the panel is reported closed with the root menu and then
                    // closed with true, whatever allMenusAreClosing says; a root menu closes with
                    // the caller's flag.
                    if (isSubMenu) {
                        this.host.onPanelClosed(panel.featureId, panel, rootMenu);
                        this.host.closePanel(panel, true);
                    }
                    else {
                        this.host.closePanel(panel, allMenusAreClosing);
                    }
                }
                return;
        }
    }

    @Override
    public final void setActionBarUpIndicator(final Drawable indicator, final int contentDescription) {
        final WindowDelegate host = this.host;
        host.initActionBar();
        final ActionBar appBar = host.actionBar;
        if (appBar != null) {
            appBar.setHomeAsUpIndicator(indicator);
            appBar.setHomeActionContentDescription(contentDescription);
        }
    }

    @Override
    public final Drawable getThemeUpIndicator() {
        final Context context = this.getActionBarThemedContext();
        // Reads a single theme attribute from the action-bar themed context.
        final TypedArray attributes = context.obtainStyledAttributes(null, new int[] { 2130903523 });
        Drawable drawable;
        if (attributes.hasValue(0)) {
            final int resourceId = attributes.getResourceId(0, 0);
            // A non-zero resource id goes through AppCompatResources; a zero id falls back to getDrawable.
            if (resourceId != 0) {
                drawable = AppCompatResources.getDrawable(context, resourceId);
            }
            else {
                drawable = attributes.getDrawable(0);
            }
        }
        else {
            // When the attribute is absent, getDrawable(0) returns null, so the method returns
            // null.
            drawable = attributes.getDrawable(0);
        }
        // The TypedArray is recycled on every path before returning and must not be used after
        // this.
        attributes.recycle();
        return drawable;
    }

    @Override
    public final void setActionBarDescription(final int contentDescription) {
        final WindowDelegate host = this.host;
        host.initActionBar();
        final ActionBar appBar = host.actionBar;
        if (appBar != null) {
            appBar.setHomeActionContentDescription(contentDescription);
        }
    }

    @Override
    public final boolean onOpenSubMenu(final MenuBuilder subMenu) {
        switch (this.mode) {
            case 4: {
                // Mode 4 notifies the window callback for every submenu, root or not, with no
                // action-bar or destroyed check.
                final Window.Callback callback = this.host.getWindowCallback();
                if (callback != null) {
                    callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, subMenu);
                }
                return true;
            }
            default:
                // Other modes report only root menus, and only when the delegate has an action bar
                // and is not destroyed; both branches return true.
                if (subMenu == subMenu.getRootMenu()) {
                    final WindowDelegate host = this.host;
                    if (host.hasActionBar) {
                        final Window.Callback callback = host.getWindowCallback();
                        if (callback != null && !this.host.destroyed) {
                            callback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, subMenu);
                        }
                    }
                }
                return true;
        }
    }

    @Override
    public final Context getActionBarThemedContext() {
        return this.host.getThemedContext();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
        final int top = insets.getSystemWindowInsetTop();
        // Example: if the system top inset is 63 and updateStatusGuard returns 0, the view gets
        // insets with top 0 and the left, right and bottom values unchanged.
        final int newTop = this.host.updateStatusGuard(insets, null);
        if (top != newTop) {
            return ViewCompat.onApplyWindowInsets(view, insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), newTop, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()));
        }
        // When the guard leaves the top inset as it was, the original insets are dispatched
        // unchanged.
        return ViewCompat.onApplyWindowInsets(view, insets);
    }
}
