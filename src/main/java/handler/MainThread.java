package handler;

import android.os.Handler;
import android.os.Looper;

/**
 * The main thread, as a Handler to post to.
 */
public final class MainThread {

    /**
     * A new Handler each call; whatever is posted to it runs on the main thread's looper.
     */
    public static Handler getHandler() {
        return new Handler(Looper.getMainLooper());
    }
}
