package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

/**
 * Stand-in for Remote Config's activate step: makes the fetched values the activated ones. The
 * result is true when it did, false when nothing was fetched or the fetched values are already
 * active.
 */
public final class a implements SuccessContinuation<Object, Boolean> {

    public final FirebaseRemoteConfig remoteConfig;

    public a(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Object fetchResult) {
        ConfigContainer fetched = remoteConfig.e.f.b().getResult();
        ConfigContainer activated = remoteConfig.d.b().getResult();
        if (fetched == null || (activated != null && activated.fetchTime == fetched.fetchTime)) {
            return Tasks.forResult(false);
        }
        remoteConfig.d.put(fetched);
        return Tasks.forResult(true);
    }
}
