package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for Remote Config's fetch step, the continuation that ConfigFetchHandler chains on its
 * fetched-configs cache. It keeps the cached configs while they are younger than the minimum
 * fetch interval; otherwise it fetches from the local JSON file named by the system property
 * "firebase.remoteconfig" (default stubs/data/remoteconfig.json), stores the result in the
 * fetched-configs cache and records the fetch time. A missing, unreadable or bad file gives a
 * failed Task.
 */
public final class f_2 implements Continuation<ConfigContainer, Task<ConfigContainer>> {

    public final ConfigFetchHandler a;
    public final long b;
    /**
     * Never read: no headers go out here, unlike the real fetch, which sends them.
     */
    public final Map<String, String> c;

    public f_2(ConfigFetchHandler fetchHandler, long minimumFetchIntervalInSeconds, Map<String, String> headers) {
        a = fetchHandler;
        b = minimumFetchIntervalInSeconds;
        c = headers;
    }

    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cached) throws Exception {
        SharedPreferences preferences = a.h.a;
        long now = System.currentTimeMillis();
        if (cached.getResult() != null && now - preferences.getLong("last_fetch_time_in_millis", 0L) < b * 1000L) {
            return cached;
        }
        JSONObject values = new JSONObject(new String(Files.readAllBytes(Paths.get(
                System.getProperty("firebase.remoteconfig", "stubs/data/remoteconfig.json"))), StandardCharsets.UTF_8));
        Map<String, String> configs = new HashMap<>();
        for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
            String key = keys.next();
            configs.put(key, values.getString(key));
        }
        ConfigContainer fetched = new ConfigContainer(configs, now);
        a.f.put(fetched);
        preferences.edit().putLong("last_fetch_time_in_millis", now).apply();
        return Tasks.forResult(fetched);
    }
}
