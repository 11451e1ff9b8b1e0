package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Remote Config's ConfigCacheClient: one ConfigContainer, held in memory. */
public class ConfigCacheClient {

    private volatile ConfigContainer container;

    /** The cached container; its result is null while nothing is cached. */
    public Task<ConfigContainer> b() {
        return Tasks.forResult(container);
    }

    public void put(ConfigContainer container) {
        this.container = container;
    }
}
