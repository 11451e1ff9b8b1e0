package com.google.firebase.remoteconfig;

import android.content.Context;

/** Stand-in for Remote Config's RemoteConfigComponent: holds the app's default FirebaseRemoteConfig. */
public class RemoteConfigComponent {

    private final FirebaseRemoteConfig defaultConfig;

    public RemoteConfigComponent(Context context) {
        defaultConfig = new FirebaseRemoteConfig(context);
    }

    /** The default FirebaseRemoteConfig. */
    public FirebaseRemoteConfig c() {
        return defaultConfig;
    }
}
