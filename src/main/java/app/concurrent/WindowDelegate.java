package app.concurrent;

import android.content.Context;
import android.graphics.Rect;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window-level state of one screen: its action bar, its menu panels and its action-mode bar, and
 * the window callback that hears about its menus.
 */
public final class WindowDelegate {
    public final Context context;
    public final Window.Callback windowCallback;
    public ActionBar actionBar;
    /**
     * May be null, or hold null entries; every lookup skips both.
     */
    public PanelState[] panels;
    public boolean hasActionBar;
    public boolean destroyed;
    /** Panels whose menus wait to be built anew: bit 1 is panel 0, bit 4096 panel 108. */
    public int invalidatedFeatures;
    public boolean invalidatePending;
    public PopupWindow actionModePopup;
    public View actionModeView;
    public ViewPropertyAnimatorCompat fadeAnimator;
    public boolean subDecorInstalled;
    public ViewGroup subDecor;

    public WindowDelegate(Context context, Window.Callback windowCallback) {
        this.context = context;
        this.windowCallback = windowCallback;
    }

    /**
     * Takes the action bar of the AppCompatActivity that is the window callback, once, when the
     * window has one.
     */
    public void initActionBar() {
        // Only an AppCompatActivity callback can give a support action bar. Once actionBar is set
        // it is not asked again, and while hasActionBar is false actionBar stays null.
        if (this.hasActionBar && this.actionBar == null && this.windowCallback instanceof AppCompatActivity) {
            this.actionBar = ((AppCompatActivity) this.windowCallback).getSupportActionBar();
        }
    }

    public Window.Callback getWindowCallback() {
        return this.windowCallback;
    }

    /**
     * The action bar's themed context when there is an action bar, else the window's context.
     */
    public Context getThemedContext() {
        return this.actionBar != null ? this.actionBar.getThemedContext() : this.context;
    }

    /**
     * The action bar's menu closed: the window callback hears it as panel 108 closing.
     */
    public void closeActionMenu(MenuBuilder menu) {
        // No PanelState is passed, since the action bar's menu is not held in a panel here.
        onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, null, menu);
    }

    /**
     * Tells the window callback that the panel's menu closed, unless the window is destroyed.
     */
    public void onPanelClosed(int featureId, PanelState panel, Menu menu) {
        // Closes that arrive after destroy are dropped instead of reaching the callback.
        if (this.windowCallback != null && !this.destroyed) {
            this.windowCallback.onPanelClosed(featureId, menu);
        }
    }

    /**
     * Closes the panel. Panels here have no window of their own, so closing one is telling the
     * window callback, when doCallback says so.
     */
    public void closePanel(PanelState panel, boolean doCallback) {
        if (doCallback) {
            // With doCallback false this does nothing at all.
            onPanelClosed(panel.featureId, panel, panel.menu);
        }
    }

    /**
     * Empties the menu of the panel for featureId and has the window callback fill it again.
     */
    public void invalidatePanelMenu(int featureId) {
        // Before panels exist there is nothing to refresh.
        if (this.panels == null) {
            return;
        }
        for (PanelState panel : this.panels) {
            // Every panel with that id is refreshed, not just the first. Each menu is cleared
            // first, so onCreatePanelMenu fills it from empty instead of adding items twice.
            if (panel != null && panel.featureId == featureId) {
                panel.menu.clear();
                if (this.windowCallback != null) {
                    this.windowCallback.onCreatePanelMenu(featureId, panel.menu);
                }
            }
        }
    }

    /**
     * While the action-mode bar is shown it sits below the status bar (the top inset becomes its
     * top margin) and the content below gets no top inset. Returns the top inset left for the
     * content. rect stands in for insets where those are null. The bar's layout params are
     * MarginLayoutParams (as in a FrameLayout or LinearLayout).
     */
    public int updateStatusGuard(WindowInsetsCompat insets, Rect rect) {
        final int top = insets != null ? insets.getSystemWindowInsetTop() : rect.top;
        // With no bar, or a hidden or gone bar, the inset passes through unchanged.
        if (this.actionModeView == null || this.actionModeView.getVisibility() != View.VISIBLE) {
            return top;
        }
        // Throws ClassCastException if the bar's parent gives it params without margins.
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) this.actionModeView.getLayoutParams();
        params.topMargin = top;
        this.actionModeView.setLayoutParams(params);
        // Example: a top inset of 63 becomes the bar's top margin of 63, and the content gets 0.
        return 0;
    }
}
