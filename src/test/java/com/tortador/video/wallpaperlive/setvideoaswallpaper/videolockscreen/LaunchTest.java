/*
 * Tests the launcher activity, which it reaches through the package manager's launch intent, under
 * three conditions. Before each test every static field of ApplicationClass is saved. After each
 * test those values are written back, AdmobHelper's kept interstitial is cleared and the
 * firebase.remoteconfig property is removed, because both tests change state the whole process
 * shares. The online case writes a JSON file and points that property at it. The failed case
 * points it at a file that does not exist and expects every static to keep its saved value. The
 * offline case removes the network and steps the clock to pin the 5 s hand-off exactly.
 */
package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.UI.HomeActivity;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Utils.AdmobHelper;
import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Utils.ApplicationClass;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/** The launch screen, online (Remote Config, banner, app-open ad), on a failed fetch and offline. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Saved static values by field, used by restore and as the expected values in the failed-fetch
     * test.
     */
    private final Map<Field, Object> defaults = new HashMap<>();

    @Before
    public void keepDefaults() throws Exception {
        // get(null) runs without setAccessible, and restore later calls set, so these statics must
        // be public and not final.
        for (Field field : ApplicationClass.class.getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                defaults.put(field, field.get(null));
            }
        }
    }

    /** The ad settings and the kept interstitial are static: put them back for the other tests. */
    @After
    public void restore() throws Exception {
        for (Map.Entry<Field, Object> entry : defaults.entrySet()) {
            entry.getKey().set(null, entry.getValue());
        }
        // The field is private, so it is reached by name with setAccessible.
        Field interstitial = AdmobHelper.class.getDeclaredField("mInterstitialAd");
        interstitial.setAccessible(true);
        interstitial.set(null, null);
        System.clearProperty("firebase.remoteconfig");
    }

    /**
     * The class comes from the manifest's launcher entry, so the test follows whichever activity
     * is declared there.
     */
    private Activity launch() throws Exception {
        return Host.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @Test
    public void onlineTakesRemoteConfigAndOpensHomeAfterAppOpenAd() throws Exception {
        File config = new File(app.getFilesDir(), "remoteconfig.json");
        // Each key has a value that can be told apart, so the asserts below can trace each one to
        // its static.
        Files.write(config.toPath(), ("{\"AppBanner\":\"banner-1\",\"ISBanner\":true,\"AppInter\":\"inter-1\","
                + "\"IsInter\":\"no\",\"Appopen\":\"open-1\",\"isOpen\":true,\"Apprewarded\":\"rewarded-1\","
                + "\"isRewarded\":false}").getBytes(StandardCharsets.UTF_8));
        // The asserts below expect the statics to take this file's values.
        System.setProperty("firebase.remoteconfig", config.getPath());
        Activity start = launch();

        // Waits up to 30 s of main-looper steps for the first started intent.
        Intent next = Host.awaitStarted();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The launch screen is expected to finish itself once it hands over to Home.
        assertTrue(start.isFinishing());
        assertEquals("banner-1", ApplicationClass.AdmobBanner);
        assertEquals("inter-1", ApplicationClass.AdmobIntersterial);
        assertEquals("open-1", ApplicationClass.AdmobAppOpen);
        assertEquals("rewarded-1", ApplicationClass.AdmobRewardedAds);
        // The string "no" given for IsInter is expected to end up as false, like the boolean
        // isRewarded.
        assertFalse(ApplicationClass.IsAdmobIntersterial);
        assertFalse(ApplicationClass.IsAdmobRewardedAds);
        assertTrue(((ViewGroup) start.findViewById(R.id.ads_layout)).getChildAt(0) instanceof AdView);
        // The ads SDK's start preloads an interstitial.
        assertNotNull(AdmobHelper.GetInterstitial());
    }

    @Test
    public void failedFetchOrOfflineOpensHomeWithDefaults() throws Exception {
        // This file is never written, so the fetch fails.
        System.setProperty("firebase.remoteconfig", new File(app.getFilesDir(), "missing.json").getPath());
        Activity start = launch();
        assertEquals(HomeActivity.class.getName(), Host.awaitStarted().getComponent().getClassName());
        for (Map.Entry<Field, Object> entry : defaults.entrySet()) {
            // The field name is the message, so a failure names the static that changed.
            assertEquals(entry.getKey().getName(), entry.getValue(), entry.getKey().get(null));
        }
        // With the fetch failed, no banner is added to ads_layout.
        assertEquals(0, ((ViewGroup) start.findViewById(R.id.ads_layout)).getChildCount());

        // Offline: no fetch, HomeActivity 5 s after the start and not before (starting it moves the clock a little).
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Taken before launch because starting the activity moves the clock.
        long created = SystemClock.uptimeMillis();
        launch();
        // Subtracting the current time lands the clock at 4999 ms after created. For example,
        // created 1000 with the clock at 1030 after launch gives idleFor(3969), which reaches
        // 5999.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(created + 4999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(app).getNextStartedActivity());
        // One more millisecond reaches exactly 5000 ms after created.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
