/*
 * For each binding name, reflection builds the generated class name, calls its static inflate with
 * a themed inflater, and takes getRoot. Each public field must hold a view, or an included binding
 * whose root stands in for it. That view's id entry name, with underscores removed, must equal the
 * field name ignoring case, and root.findViewById must return that very view. Binding
 * ActivityHomeBinding to an empty FrameLayout must fail with a message naming ads_layout.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.databinding.ActivityHomeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Every view binding inflates its layout and binds each view by its id, or names the missing one. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    /**
     * Names are given without the Binding suffix, which is appended when the class name is built
     * below.
     */
    private static final String[] BINDINGS = {"ActivityHome", "ActivityLauncher", "ActivityNavigation",
            "ActivityPolicy", "ActivityQuit", "ActivitySavedview", "ActivityTrending", "ActivityTrendingnew",
            "AdUnified", "CustomNotification", "FragmentSavedwall", "FragmentTrending", "FragmentVideo",
            "ItemLayoutAdsLoadingDialog", "MainActivity", "NativeLayout", "NavHeaderMain", "NavHeaderMenu",
            "SavedModel", "TrendingModel", "Wallpaperviewpageritem"};

    @Test
    public void bindingsBindEveryViewOrNameTheMissingOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The app's theme, as its screens inflate with it.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        for (String name : BINDINGS) {
            Class<?> type = Class.forName(getClass().getPackage().getName() + ".databinding." + name + "Binding");
            // The null receiver works because inflate is a static factory on each binding class.
            Object binding = type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            View root = (View) type.getMethod("getRoot").invoke(binding);
            // getFields returns only public fields, so only the bound views, not private members,
            // are checked.
            for (Field field : type.getFields()) {
                Object value = field.get(binding);
                // An included layout's binding stands for its root.
                View view = value instanceof View ? (View) value : (View) value.getClass().getMethod("getRoot").invoke(value);
                // getResourceEntryName throws for an id that has no resource entry, so a bound
                // view with no id makes the test fail with an exception.
                String id = app.getResources().getResourceEntryName(view.getId());
                // For example, the id ads_layout becomes adslayout, which matches a field named
                // adsLayout when case is ignored.
                assertTrue(name + "." + field.getName() + " is " + id, id.replace("_", "").equalsIgnoreCase(field.getName()));
                // assertSame also catches a duplicate id, where the lookup from root would find a
                // different view first.
                assertSame(view, root.findViewById(view.getId()));
            }
        }

        try {
            // The empty FrameLayout holds none of the required views, and the message is expected
            // to name ads_layout as the missing one.
            ActivityHomeBinding.bind(new FrameLayout(app));
            fail();
        } catch (NullPointerException e) {
            assertEquals("Missing required view with ID: " + app.getPackageName() + ":id/ads_layout", e.getMessage());
        }
    }
}
