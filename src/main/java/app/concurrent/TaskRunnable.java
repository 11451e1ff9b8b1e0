/*
 * Bundles many one-shot callbacks into a single Runnable type. mode picks the case, and first and
 * second hold the two objects that case casts and uses. The cases cover serial-executor task
 * wrapping, font delivery, table invalidation fan-out, work futures and constraint listeners, and
 * job completion. They also cover temporary thread renaming, App Check token storage and token
 * listeners, and any other mode notifies a rollouts subscriber. Pairing a mode with objects of the
 * wrong types fails with ClassCastException when run is called.
 */
package app.concurrent;

import android.app.job.JobParameters;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import androidx.core.content.res.ResourcesCompat;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.internal.DefaultAppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.appcheck.internal.StorageHelper;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;
import constraints.ConstraintTracker;
import foreground.ForegroundUpdater;
import future.Cancellation;
import future.ResultFuture;
import listener.ConstraintListener;
import observer.InvalidationClient;
import observer.InvalidationTracker;
import observer.ObserverWrapper;
import result.RetryResult;
import scheduling.TimeLimiter;
import work.WorkToken;
import work.WorkerWrapper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs one of several small tasks; {@code mode} picks which one and how
 * {@code first} and {@code second} are read.
 */
public final class TaskRunnable implements Runnable {
    public final int mode;
    public final Object first;
    public final Object second;

    public TaskRunnable(Object first, int mode, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    /**
     * Used by SerialExecutor's non-zero branch; mode 3 behaves the same as mode 0.
     */
    public TaskRunnable(SerialExecutor serial, Runnable task) {
        this(serial, 3, task);
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                final SerialExecutor serial = (SerialExecutor)this.first;
                final Runnable command = (Runnable)this.second;
                // The finally block calls scheduleNext even when the task throws, so a failing
                // task does not stop the queue; the exception still propagates afterwards.
                try {
                    command.run();
                    return;
                } finally {
                    serial.scheduleNext();
                }
            case 1:
                ((ResourcesCompat.FontCallback)this.first).onFontRetrieved((Typeface)this.second);
                return;
            case 2: {
                final InvalidationClient client = (InvalidationClient)this.first;
                final String[] tables = (String[])this.second;
                final InvalidationTracker invalidationTracker = client.tracker;
                // The names are copied into a new array before notifying, so observers get an
                // array this case owns rather than the caller's.
                final String[] tableNames = Arrays.copyOf(tables, tables.length);
                // Holding the observers lock keeps the collection from changing while it is
                // iterated; each wrapper's notifyByTableNames runs under that lock.
                synchronized (invalidationTracker.observers) {
                    final Iterator iterator = invalidationTracker.observers.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            return;
                        }
                        final Map.Entry entry = (Map.Entry)iterator.next();
                        final ObserverWrapper wrapper = (ObserverWrapper)entry.getValue();
                        wrapper.notifyByTableNames(tableNames);
                    }
                }
            }
            case 3:
                final Runnable command2 = (Runnable)this.second;
                final SerialExecutor serialExecutor = (SerialExecutor)this.first;
                try {
                    command2.run();
                    return;
                } finally {
                    serialExecutor.scheduleNext();
                }
            case 4:
                final WorkerWrapper workerWrapper = (WorkerWrapper)this.first;
                final ListenableFuture listenableFuture = (ListenableFuture)this.second;
                // When the wrapper's own result future holds a Cancellation, the future in second
                // is cancelled too, with interruption allowed; otherwise nothing happens.
                if (workerWrapper.resultFuture.value instanceof Cancellation) {
                    listenableFuture.cancel(true);
                    return;
                }
                return;
            case 5:
                final TimeLimiter limiter = (TimeLimiter)this.first;
                final WorkToken token = (WorkToken)this.second;
                // Stops the work for this token, passing the fixed code 3.
                limiter.launcher.stopWork(token, 3);
                return;
            case 6:
                final List<ConstraintListener> listeners = (List<ConstraintListener>)this.first;
                final ConstraintTracker constraintTracker = (ConstraintTracker)this.second;
                // Each listener, in list order, gets the tracker's currentState as read on that
                // step.
                final Iterator<ConstraintListener> iterator2 = listeners.iterator();
                while (iterator2.hasNext()) {
                    iterator2.next().onConstraintChanged(constraintTracker.currentState);
                }
                return;
            case 7:
                final ForegroundUpdater foregroundUpdater = (ForegroundUpdater)this.first;
                final ResultFuture foregroundFuture = (ResultFuture)this.second;
                // The cancellation check is the same as in case 4, but otherwise foregroundFuture
                // is set to follow the worker's getForegroundInfoAsync future.
                if ((foregroundUpdater.future.value instanceof Cancellation)) {
                    foregroundFuture.cancel(true);
                    return;
                }
                foregroundFuture.setFuture(foregroundUpdater.worker.getForegroundInfoAsync());
                return;
            case 8:
                // Case 8 runs the logic in completeFuture.
                completeFuture();
                return;
            case 9:
                ((JobInfoSchedulerService)this.first).jobFinished((JobParameters)this.second, false);
                return;
            case 10:
                final Supplier<String> supplier = (Supplier<String>)this.first;
                final Runnable command3 = (Runnable)this.second;
                // The name is captured before trySetName is called with the supplied value, so it
                // can be passed back afterwards.
                final Thread currentThread = Thread.currentThread();
                final String name = currentThread.getName();
                // The supplier is called on the running thread, and renamed records whether
                // setName succeeded.
                final boolean renamed = trySetName(supplier.get(), currentThread);
                try {
                    command3.run();
                    return;
                } finally {
                    // trySetName gets the saved name back only when the first call returned true,
                    // even if the command threw.
                    if (renamed) {
                        trySetName(name, currentThread);
                    }
                }
            case 11:
                final DefaultFirebaseAppCheck defaultFirebaseAppCheck = (DefaultFirebaseAppCheck)this.first;
                final AppCheckToken appCheckToken = (AppCheckToken)this.second;
                final StorageHelper storageHelper = defaultFirebaseAppCheck.d;
                final SharedPreferences.Editor editor = storageHelper.a.get().edit();
                SharedPreferences.Editor tokenEditor;
                // A DefaultAppCheckToken is stored as JSON with keys token, receivedAt and
                // expiresIn and tagged DEFAULT_APP_CHECK_TOKEN. Any other token stores a single
                // string under the same key, tagged UNKNOWN_APP_CHECK_TOKEN.
                if (appCheckToken instanceof DefaultAppCheckToken) {
                    final DefaultAppCheckToken defaultToken = (DefaultAppCheckToken)appCheckToken;
                    String string;
                    try {
                        final JSONObject jsonObject = new JSONObject();
                        jsonObject.put("token", defaultToken.a);
                        jsonObject.put("receivedAt", defaultToken.b);
                        jsonObject.put("expiresIn", defaultToken.c);
                        string = jsonObject.toString();
                    }
                    catch (JSONException ex) {
                        Log.e("com.google.firebase.appcheck.internal.DefaultAppCheckToken", "Could not serialize token: " + ex.getMessage());
                        string = null;
                    }
                    tokenEditor = editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", string).putString("com.google.firebase.appcheck.TOKEN_TYPE", "DEFAULT_APP_CHECK_TOKEN");
                }
                else {
                    tokenEditor = editor.putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", appCheckToken.b()).putString("com.google.firebase.appcheck.TOKEN_TYPE", "UNKNOWN_APP_CHECK_TOKEN");
                }
                // apply commits the edits to memory at once and writes them to disk
                // asynchronously.
                tokenEditor.apply();
                return;
            case 12:
                DefaultFirebaseAppCheck.c((DefaultFirebaseAppCheck)this.first, (TaskCompletionSource)this.second);
                return;
            case 13:
                ((TokenProvider.TokenChangeListener)this.first).a(((AppCheckTokenResult)this.second).a());
                return;
            default:
                ((RolloutsStateSubscriber)this.first).a();
                return;
        }
    }

    /**
     * Inside a block synchronized on the worker's f, a true g makes h take a new RetryResult;
     * otherwise h is set to follow the future in second.
     */
    private final void completeFuture() {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker)this.first;
        ListenableFuture listenableFuture = (ListenableFuture)this.second;
        synchronized (constraintTrackingWorker.f) {
            if (constraintTrackingWorker.g) {
                constraintTrackingWorker.h.set(new RetryResult());
            } else {
                constraintTrackingWorker.h.setFuture(listenableFuture);
            }
        }
    }

    /**
     * Renames the thread; false when the thread may not be renamed.
     */
    private static boolean trySetName(String name, Thread thread) {
        try {
            thread.setName(name);
            return true;
        } catch (SecurityException e) {
            return false;
        }
    }

}
