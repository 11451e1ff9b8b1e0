package config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

/**
 * The settings step of the Remote Config start: writes the settings' fetch timeout and minimum
 * fetch interval into the metadata client's preferences. Only mode 3 (set the settings) is used.
 */
public final class SettingsCallable implements Callable<Void> {

    public final FirebaseRemoteConfig remoteConfig;
    public final int mode;
    public final FirebaseRemoteConfigSettings settings;

    public SettingsCallable(FirebaseRemoteConfig remoteConfig, int mode, FirebaseRemoteConfigSettings settings) {
        this.remoteConfig = remoteConfig;
        this.mode = mode;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // commit writes synchronously on the thread running this callable, so both values are
        // stored before the task completes.
        remoteConfig.e.h.a.edit()
                .putLong("fetch_timeout_in_seconds", settings.a)
                .putLong("minimum_fetch_interval_in_seconds", settings.b)
                .commit();
        // The task only signals that the write has finished.
        return null;
    }
}
