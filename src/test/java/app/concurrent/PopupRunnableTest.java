/*
 * Robolectric tests for PopupRunnable, run against a WindowDelegate built on the application
 * context. The integer given to the constructor picks what run does. With 0 it rebuilds the panels
 * whose features are flagged and clears the pending-invalidate state. With 1 it shows the
 * action-mode popup: it fades the view in when a laid-out sub-decor is installed, and otherwise
 * sets full alpha at once. The tests write the delegate's fields directly, so no real window or
 * activity is involved.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PopupRunnableTest {
    /**
     * A fresh instance is built for each test method, so every test gets its own host from this
     * context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void invalidatesTheFlaggedPanels() {
        final List<Object> created = new ArrayList<>();
        // The proxy answers every boolean method with false and every other method with null. It
        // records only the feature id passed to each onCreatePanelMenu call, so the list shows
        // which panels were rebuilt and in what order.
        final WindowDelegate host = new WindowDelegate(context, (Window.Callback) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {Window.Callback.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onCreatePanelMenu")) {
                        created.add(args[0]);
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                }));
        final MenuBuilder options = new MenuBuilder(context);
        // The "stale" item lets the test see that rebuilding the feature-0 panel clears its old
        // menu: options.size() drops to 0.
        options.add("stale");
        // Three panels with features 0, 108 and 5. Only the first two are expected to be rebuilt,
        // so the feature-5 panel shows that unflagged panels are skipped.
        host.panels = new PanelState[] {new PanelState(0, options), new PanelState(108, new MenuBuilder(context)), new PanelState(5, new MenuBuilder(context))};
        // Per the assertions below, this flag value selects the panels with features 0 and 108 but
        // not 5.
        host.invalidatedFeatures = 4097;
        // With the pending flag set, run is expected to clear it along with the feature flags.
        host.invalidatePending = true;
        new PopupRunnable(host, 0).run();
        // The order of the calls follows the order of the panels array.
        assertEquals(Arrays.asList(0, 108), created);
        assertEquals(0, options.size());
        assertEquals(0, host.invalidatedFeatures);
        assertFalse(host.invalidatePending);
    }

    @Test
    public void showsTheActionModeBarFadedInOnceTheSubDecorIsLaidOut() {
        final WindowDelegate host = new WindowDelegate(context, null);
        host.actionModeView = new View(context);
        host.actionModeView.setVisibility(View.GONE);
        host.actionModePopup = new PopupWindow(host.actionModeView, 100, 10);
        // An installed sub-decor with a non-zero size sends run down the fade path. The test below
        // leaves both unset and shows the immediate path.
        host.subDecorInstalled = true;
        host.subDecor = new FrameLayout(context);
        host.subDecor.layout(0, 0, 100, 100);
        new PopupRunnable(host, 1).run();
        assertTrue(host.actionModePopup.isShowing());
        // Right after run the view is shown at alpha 0, and the animator that will raise it is
        // kept in fadeAnimator.
        assertEquals(0.0f, host.actionModeView.getAlpha(), 0.0f);
        assertNotNull(host.fadeAnimator);
        // Advancing the main looper by one virtual second runs the animation to its end. The
        // delegate then drops its animator reference and leaves the view visible at alpha 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1.0f, host.actionModeView.getAlpha(), 0.0f);
        assertEquals(View.VISIBLE, host.actionModeView.getVisibility());
        assertNull(host.fadeAnimator);
    }

    @Test
    public void showsTheActionModeBarAtFullAlphaWithoutASubDecor() {
        final WindowDelegate host = new WindowDelegate(context, null);
        host.actionModeView = new View(context);
        // Starting at 0.5 shows that run sets alpha to 1 itself rather than leaving the view's
        // current value.
        host.actionModeView.setAlpha(0.5f);
        host.actionModeView.setVisibility(View.GONE);
        host.actionModePopup = new PopupWindow(host.actionModeView, 100, 10);
        // subDecor is left unset here, so no fade animator is ever created.
        new PopupRunnable(host, 1).run();
        assertTrue(host.actionModePopup.isShowing());
        assertEquals(1.0f, host.actionModeView.getAlpha(), 0.0f);
        assertEquals(View.VISIBLE, host.actionModeView.getVisibility());
        assertNull(host.fadeAnimator);
    }
}
