package com.google.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

/**
 * Stand-in for Firebase's FirebaseApp: the default app, set up by initializeApp from the
 * Application, holding the Remote Config component (whose values come from a local JSON file,
 * see ConfigFetchHandler's fetch step). Each initializeApp call sets up a new default app on the
 * given context's application, so a new Application (as Robolectric makes per test) starts fresh.
 */
public class FirebaseApp {

    private static volatile FirebaseApp defaultApp;

    private final RemoteConfigComponent remoteConfigComponent;

    private FirebaseApp(Context context) {
        remoteConfigComponent = new RemoteConfigComponent(context);
    }

    /**
     * Replaces any default app; Firebase instead returns the one already set up.
     */
    public static FirebaseApp initializeApp(Context context) {
        defaultApp = new FirebaseApp(context.getApplicationContext());
        return defaultApp;
    }

    /** The default app; like the real one, throws when initializeApp has not run. */
    public static FirebaseApp d() {
        FirebaseApp app = defaultApp;
        if (app == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return app;
    }

    /** The app's component of the given type; the Remote Config component is the only one. */
    public <T> T get(Class<T> cls) {
        return cls.cast(remoteConfigComponent);
    }
}
