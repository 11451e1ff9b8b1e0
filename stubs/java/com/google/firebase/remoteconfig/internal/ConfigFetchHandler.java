package com.google.firebase.remoteconfig.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Stand-in for Remote Config's ConfigFetchHandler: what the fetch step
 * (datatransport...jobscheduling.f_2) works with. The backend is the local JSON file named by the
 * system property "firebase.remoteconfig" (default stubs/data/remoteconfig.json), an object of
 * key/value pairs.
 */
public class ConfigFetchHandler {

    /** Default minimum fetch interval in seconds: 12 hours. */
    public static final long j = 12 * 60 * 60L;

    public final Executor c;
    /** The fetched configs. */
    public final ConfigCacheClient f;
    public final ConfigMetadataClient h;
    /** Custom fetch headers (a local fetch has no use for them). */
    public final Map<String, String> i = new HashMap<>();

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetchedConfigs, ConfigMetadataClient metadataClient) {
        c = executor;
        f = fetchedConfigs;
        h = metadataClient;
    }
}
