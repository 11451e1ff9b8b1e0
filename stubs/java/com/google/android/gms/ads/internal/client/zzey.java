// Stand-in for Google Mobile Ads' internal client zzey, the SDK singleton behind initialisation.
// Initialisation here only reports completion. Serves no ads.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class zzey {

    private static final zzey INSTANCE = new zzey();

    private zzey() {
    }

    public static zzey e() {
        return INSTANCE;
    }

    /**
     * Initialises the SDK: posts the listener's completion to the main looper.
     */
    public void g(Context context, OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInitializationComplete(new InitializationStatus() {
                }));
    }
}
