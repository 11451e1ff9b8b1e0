package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

/**
 * Stand-in for Remote Config's ConfigMetadataClient: the SharedPreferences (a) holding
 * "fetch_timeout_in_seconds", "minimum_fetch_interval_in_seconds" and "last_fetch_time_in_millis".
 */
public class ConfigMetadataClient {

    public final SharedPreferences a;

    public ConfigMetadataClient(SharedPreferences preferences) {
        a = preferences;
    }
}
