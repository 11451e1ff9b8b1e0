package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for Remote Config's FirebaseRemoteConfig: its background executor (b), its fetch
 * handler (e) and the activated values (d), read by b(String) getString and a(String) getBoolean.
 * The values are fetched from a local JSON file (see ConfigFetchHandler) and activated by
 * remoteconfig.a; settings live in the SharedPreferences "frc_firebase_settings".
 */
public class FirebaseRemoteConfig {

    public final Executor b;
    public final ConfigCacheClient d;
    public final ConfigFetchHandler e;

    public FirebaseRemoteConfig(Context context) {
        b = Executors.newCachedThreadPool();
        d = new ConfigCacheClient();
        e = new ConfigFetchHandler(b, new ConfigCacheClient(), new ConfigMetadataClient(
                context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE)));
    }

    /** The activated value of key as a String, "" when there is none. */
    public String b(String key) {
        ConfigContainer activated = d.b().getResult();
        // Unlike Firebase, no in-app defaults are looked up; a key that is not activated gives "".
        String value = activated == null ? null : activated.configs.get(key);
        return value == null ? "" : value;
    }

    /** The activated value of key as a boolean: true for 1, true, t, yes, y or on (any case). */
    public boolean a(String key) {
        return b(key).matches("(?i)1|true|t|yes|y|on");
    }
}
