package com.google.firebase.remoteconfig.internal;

import java.util.Map;

/** Stand-in for Remote Config's ConfigContainer: fetched key/value pairs and their fetch time (ms). */
public final class ConfigContainer {

    public final Map<String, String> configs;
    public final long fetchTime;

    public ConfigContainer(Map<String, String> configs, long fetchTime) {
        this.configs = configs;
        this.fetchTime = fetchTime;
    }
}
