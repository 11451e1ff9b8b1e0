package com.google.firebase.remoteconfig;

import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

/**
 * Stand-in for Remote Config's FirebaseRemoteConfigSettings: the fetch timeout (a) and the minimum
 * fetch interval (b), both in seconds, taken from the builder.
 */
public class FirebaseRemoteConfigSettings {

    public final long a;
    public final long b;

    public FirebaseRemoteConfigSettings(Builder builder) {
        a = builder.a;
        b = builder.b;
    }

    public static class Builder {
        /** Fetch timeout in seconds. */
        public long a = 60L;
        /** Minimum fetch interval in seconds. */
        public long b = ConfigFetchHandler.j;
    }
}
