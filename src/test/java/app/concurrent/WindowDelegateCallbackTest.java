/*
 * Robolectric tests for WindowDelegateCallback, the object a WindowDelegate uses for action-bar
 * up-indicator hooks, menu presenter callbacks and window insets. A shared host records every
 * Window.Callback call, so each test can check exactly which window callbacks were made, with
 * which feature id and menu. The constructor's integer changes the feature id that is reported, as
 * closesThePanelThatOwnsTheMenu shows with 0 and 4.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WindowDelegateCallbackTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /** Window callback calls as [name, args...]. */
    private final List<List<Object>> calls = new ArrayList<>();
    /**
     * JUnit builds a new test instance per method, so calls and host start empty in every test.
     */
    private final WindowDelegate host = new WindowDelegate(context, (Window.Callback) Proxy.newProxyInstance(
            getClass().getClassLoader(), new Class<?>[] {Window.Callback.class}, (proxy, method, args) -> {
                final List<Object> call = new ArrayList<>(Arrays.asList(args));
                call.add(0, method.getName());
                calls.add(call);
                // Boolean methods answer false and all others null, so the delegate is never told
                // a callback handled anything.
                return method.getReturnType() == boolean.class ? false : null;
            }));

    @Test
    public void drivesTheActivitysActionBar() {
        final AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        // The activity serves as both the context and the window callback, so the real support
        // action bar is driven.
        final WindowDelegate activityHost = new WindowDelegate(activity, activity);
        final WindowDelegateCallback callback = new WindowDelegateCallback(activityHost, 0);
        // Navigation counts as visible only when hasActionBar is set and the support action bar
        // shows home-as-up. Each of the two conditions is checked alone first.
        assertFalse(callback.isNavigationVisible());
        activityHost.hasActionBar = true;
        assertFalse(callback.isNavigationVisible());
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        assertTrue(callback.isNavigationVisible());

        final ColorDrawable indicator = new ColorDrawable();
        // The indicator and its description are expected on the Toolbar that AppCompat installs
        // under the action_bar id.
        callback.setActionBarUpIndicator(indicator, android.R.string.ok);
        final Toolbar toolbar = activity.findViewById(androidx.appcompat.R.id.action_bar);
        assertSame(indicator, toolbar.getNavigationIcon());
        assertEquals(context.getString(android.R.string.ok), toolbar.getNavigationContentDescription());
        callback.setActionBarDescription(android.R.string.cancel);
        assertEquals(context.getString(android.R.string.cancel), toolbar.getNavigationContentDescription());
        assertNotNull(callback.getThemeUpIndicator());
    }

    @Test
    public void closesThePanelThatOwnsTheMenu() {
        final MenuBuilder root = new MenuBuilder(context);
        final MenuBuilder sub = (MenuBuilder) root.addSubMenu("more");
        // The first slot is null, so the panel lookup must step over empty entries to find the
        // panel at index 1.
        host.panels = new PanelState[] {null, new PanelState(0, root)};
        final WindowDelegateCallback callback = new WindowDelegateCallback(host, 0);
        // Closing the root menu itself with allMenusAreClosing false reports nothing. Closing its
        // submenu reports onPanelClosed for the panel that owns the root, with feature 0.
        callback.onCloseMenu(root, false);
        assertTrue(calls.isEmpty());
        callback.onCloseMenu(sub, false);
        assertEquals(Arrays.asList("onPanelClosed", 0, root), calls.get(0));
        calls.clear();
        // A menu that no panel owns reports nothing, even with allMenusAreClosing true.
        callback.onCloseMenu(new MenuBuilder(context), true);
        assertTrue(calls.isEmpty());
        // The same root, closed through a callback built with 4 and allMenusAreClosing true, is
        // reported with feature 108.
        new WindowDelegateCallback(host, 4).onCloseMenu(root, true);
        assertEquals(Arrays.asList(Arrays.asList("onPanelClosed", 108, root)), calls);
    }

    @Test
    public void tellsOfOpenedRootMenus() {
        final MenuBuilder root = new MenuBuilder(context);
        final WindowDelegateCallback callback = new WindowDelegateCallback(host, 0);
        host.hasActionBar = true;
        // Opening a submenu returns true without any window callback. Opening a root menu while
        // hasActionBar is set reports onMenuOpened with feature 108.
        assertTrue(callback.onOpenSubMenu((MenuBuilder) root.addSubMenu("more")));
        assertTrue(calls.isEmpty());
        assertTrue(callback.onOpenSubMenu(root));
        assertEquals(Arrays.asList(Arrays.asList("onMenuOpened", 108, root)), calls);
    }

    @Test
    public void passesInsetsOnWithTheGuardedTop() {
        final WindowDelegateCallback callback = new WindowDelegateCallback(host, 0);
        // System window insets of left 1, top 50, right 2, bottom 3.
        final WindowInsetsCompat insets = new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(1, 50, 2, 3)).build();
        // With no action-mode bar, the top inset of 50 passes through unchanged.
        assertEquals(50, callback.onApplyWindowInsets(new View(context), insets).getSystemWindowInsetTop());

        // With the action-mode bar shown, the bar takes the top inset and the content none.
        host.actionModeView = new View(context);
        // Frame layout params give the bar a topMargin for the callback to set.
        host.actionModeView.setLayoutParams(new FrameLayout.LayoutParams(10, 10));
        final WindowInsetsCompat passed = callback.onApplyWindowInsets(new View(context), insets);
        // Once the bar exists, the 50-pixel top inset becomes its top margin and the content
        // receives 0, while left, right and bottom are kept.
        assertEquals(Insets.of(1, 0, 2, 3), passed.getSystemWindowInsets());
        assertEquals(50, ((FrameLayout.LayoutParams) host.actionModeView.getLayoutParams()).topMargin);
    }
}
