// Stand-in for Firebase App Check's DefaultFirebaseAppCheck: d, its storage, and c, the step that
// reads back the token stored there (as TaskRunnable mode 11 writes it).
package com.google.firebase.appcheck.internal;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.appcheck.AppCheckToken;

import org.json.JSONException;
import org.json.JSONObject;

public final class DefaultFirebaseAppCheck {
    public final StorageHelper d;

    public DefaultFirebaseAppCheck(StorageHelper d) {
        this.d = d;
    }

    /**
     * Completes source with the default token kept in appCheck's storage, or with null when it keeps
     * none; a stored token that can't be read fails source.
     */
    public static void c(DefaultFirebaseAppCheck appCheck, TaskCompletionSource<AppCheckToken> source) {
        final SharedPreferences preferences = appCheck.d.a.get();
        final String stored = preferences.getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null);
        if (stored == null || !"DEFAULT_APP_CHECK_TOKEN".equals(preferences.getString("com.google.firebase.appcheck.TOKEN_TYPE", null))) {
            source.setResult(null);
            return;
        }
        try {
            final JSONObject json = new JSONObject(stored);
            source.setResult(new DefaultAppCheckToken(json.getString("token"), json.getLong("receivedAt"), json.getLong("expiresIn")));
        } catch (JSONException e) {
            source.setException(e);
        }
    }
}
