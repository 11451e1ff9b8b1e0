package com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.tortador.video.wallpaperlive.setvideoaswallpaper.videolockscreen.Utils.VideoWallService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Does the host's part that Robolectric leaves out: creates the manifest's content providers,
 * starts activities from the intents the app sends and runs the main looper through the app's
 * own delays while background threads finish.
 */
public final class Host {

    /**
     * There are only static helpers, so there are no instances.
     */
    private Host() {
    }

    /** Creates every content provider the manifest declares, as Android does before the app runs. */
    @SuppressWarnings("unchecked")
    public static void createProviders() throws Exception {
        // Each test's app has its own files folder, but FileProvider keeps the roots it resolved
        // in a static cache that outlives the test: a new process starts with it empty.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Application app = RuntimeEnvironment.getApplication();
        // providers is null when the manifest declares none.
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers != null) {
            for (ProviderInfo provider : providers) {
                // Passing the ProviderInfo gives each provider its authority and meta-data, which
                // FileProvider needs to resolve its roots.
                Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
            }
        }
    }

    /** Starts the activity an intent names and brings it to resumed. */
    public static Activity start(Intent intent) throws Exception {
        // The intent must name its component; asSubclass fails on any class that is not an
        // Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() runs create, start, postCreate, resume and makes the activity visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper in 100 ms steps, letting other threads work, until done holds or 30 s pass. */
    public static boolean runUntil(BooleanSupplier done) throws InterruptedException {
        // 300 steps of 100 ms is 30 s of looper time. The 10 ms sleeps add up to about 3 s of real
        // time for background threads.
        for (int step = 0; step < 300; step++) {
            if (done.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        // One more check covers work that ended during the last step.
        return done.getAsBoolean();
    }

    /** The "Set as:" chooser for an image the app put into MediaStore. */
    public static void assertSetAsChooser(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Set as:", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals("content", attach.getData().getScheme());
        // The "media" authority is MediaStore's, which shows the image was inserted there.
        assertEquals("media", attach.getData().getAuthority());
        assertEquals("image/*", attach.getType());
    }

    /** The system's live wallpaper chooser, opened for the app's VideoWallService. */
    public static void assertLiveWallpaperChooser(Intent intent) {
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, intent.getAction());
        // The extra must name this app's package together with VideoWallService.
        assertEquals(new ComponentName(RuntimeEnvironment.getApplication(), VideoWallService.class),
                intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
    }

    /** Runs the main looper until the app asks Android to start an activity; its intent, or null. */
    public static Intent awaitStarted() throws InterruptedException {
        // A one-element array lets the lambda keep the intent, because getNextStartedActivity
        // removes it from the queue.
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }
}
