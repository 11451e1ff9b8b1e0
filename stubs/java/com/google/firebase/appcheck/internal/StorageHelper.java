// Stand-in for Firebase App Check's StorageHelper: a, the shared preferences that keep the token,
// opened on first use.
package com.google.firebase.appcheck.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

public final class StorageHelper {
    public final Supplier<SharedPreferences> a;

    public StorageHelper(Context context, String name) {
        this.a = Suppliers.memoize(() -> context.getSharedPreferences(name, Context.MODE_PRIVATE));
    }
}
