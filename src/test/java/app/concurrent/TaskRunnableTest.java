/*
 * Robolectric tests for TaskRunnable. Its constructor takes a target, an integer that picks the
 * action, and an argument, and run hands the argument to the target in the way that integer
 * selects. The tests cover plain callbacks (1, 5, 6, 13, 14), finishing a job service (9), table
 * invalidation (2), cancellation passed between futures (4, 7), futures chained or answered with a
 * retry (7, 8), renaming the thread around a Runnable (10), and saving an App Check token to
 * SharedPreferences (11). Every run here completes synchronously on the test thread, except where
 * a chained future completes later.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.common.base.Supplier;
import com.google.firebase.appcheck.AppCheckToken;
import com.google.firebase.appcheck.AppCheckTokenResult;
import com.google.firebase.appcheck.internal.DefaultAppCheckToken;
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck;
import com.google.firebase.appcheck.internal.StorageHelper;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

import constraints.ConstraintTracker;
import foreground.ForegroundUpdater;
import future.ResultFuture;
import listener.ConstraintListener;
import observer.InvalidationClient;
import observer.InvalidationTracker;
import observer.ObserverWrapper;
import result.RetryResult;
import scheduling.TimeLimiter;
import work.WorkToken;
import work.WorkerWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TaskRunnableTest {

    @Test
    public void passesValuesToTheirTargets() {
        // Each callback below appends to this list, so its order is the order in which the runs
        // reached their targets.
        final List<Object> heard = new ArrayList<>();
        // Case 1 hands the typeface to onFontRetrieved. The failure callback is left empty because
        // it must not be called.
        new TaskRunnable(new ResourcesCompat.FontCallback() {
            @Override
            public void onFontRetrieved(Typeface typeface) {
                heard.add(typeface);
            }

            @Override
            public void onFontRetrievalFailed(int reason) {
            }
        }, 1, Typeface.DEFAULT).run();
        final WorkToken token = new WorkToken();
        // Case 5 calls the TimeLimiter's callback with the token and the reason 3, as the
        // assertion below expects.
        new TaskRunnable(new TimeLimiter((t, reason) -> heard.add(Arrays.asList(t, reason))), 5, token).run();
        final ConstraintTracker<String> tracker = new ConstraintTracker<>();
        // currentState is the value case 6 delivers to each listener in the list.
        tracker.currentState = "charging";
        final ConstraintListener<String> listener = heard::add;
        // The same listener is listed twice and "charging" is heard twice, so it is called once
        // per entry and duplicates are not collapsed.
        new TaskRunnable(Arrays.asList(listener, listener), 6, tracker).run();
        // Case 13 delivers the token string "tok" taken from the AppCheckTokenResult.
        new TaskRunnable((TokenProvider.TokenChangeListener) heard::add, 13, new AppCheckTokenResult("tok")).run();
        // Case 14 needs no argument, so null is passed.
        new TaskRunnable((RolloutsStateSubscriber) () -> heard.add("rollouts"), 14, null).run();
        assertEquals(Arrays.asList(Typeface.DEFAULT, Arrays.asList(token, 3), "charging", "charging", "tok", "rollouts"), heard);

        // setupService creates the service and runs its start-up lifecycle, so its shadow can
        // report how the job ended.
        final JobInfoSchedulerService service = Robolectric.setupService(JobInfoSchedulerService.class);
        new TaskRunnable(service, 9, null).run();
        // Case 9 finishes the job and asks for no reschedule.
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    @Test
    public void invalidatedTablesReachTheirObservers() {
        final List<Object> heard = new ArrayList<>();
        final InvalidationTracker tracker = new InvalidationTracker();
        // Each ObserverWrapper holds the tables its observer watches. The first watches
        // "wallpapers" and "ads", the second only "other".
        tracker.observerMap.put(heard::add, new ObserverWrapper(heard::add, "wallpapers", "ads"));
        tracker.observerMap.put(tables -> heard.add("other"), new ObserverWrapper(tables -> heard.add("other"), "other"));
        // Case 2 goes through InvalidationClient with one invalidated table. Only observers that
        // watch one of the invalidated tables are called.
        new TaskRunnable(new InvalidationClient(tracker), 2, new String[] {"wallpapers"}).run();
        // The single set holds just "wallpapers", not "ads". So the observer is given only the
        // invalidated tables it watches, and the "other" observer is not called at all.
        assertEquals(Arrays.asList(Collections.singleton("wallpapers")), heard);
    }

    @Test
    public void cancelledFuturesCancelTheirFollowers() {
        final WorkerWrapper wrapper = new WorkerWrapper();
        final ResultFuture<Object> running = new ResultFuture<>();
        // While the wrapper's own future is still live, case 4 leaves the running future
        // untouched. After that future is cancelled, the same run cancels it.
        new TaskRunnable(wrapper, 4, running).run();
        assertFalse(running.isCancelled());
        wrapper.resultFuture.cancel(true);
        new TaskRunnable(wrapper, 4, running).run();
        assertTrue(running.isCancelled());

        // The supplier throws, so the test fails if case 7 asks for foreground info once the
        // updater's future is already cancelled.
        final ForegroundUpdater updater = new ForegroundUpdater(() -> {
            throw new AssertionError("a cancelled update asks no foreground info");
        });
        updater.future.cancel(true);
        final ResultFuture<Object> target = new ResultFuture<>();
        new TaskRunnable(updater, 7, target).run();
        assertTrue(target.isCancelled());
    }

    @Test
    public void futuresFollowTheWorkersFutureOrRetry() throws Exception {
        final ResultFuture<Object> info = new ResultFuture<>();
        final ResultFuture<Object> target = new ResultFuture<>();
        // Case 7 makes target follow the future the supplier returns. Target completes only when
        // info is set after run has returned.
        new TaskRunnable(new ForegroundUpdater(() -> info), 7, target).run();
        info.set("info");
        assertEquals("info", target.get());

        final ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        final ResultFuture<Object> delegate = new ResultFuture<>();
        // Case 8 makes the worker's h follow delegate: setting "done" afterwards shows up in h.
        new TaskRunnable(worker, 8, delegate).run();
        delegate.set("done");
        assertEquals("done", worker.h.get());

        final ConstraintTrackingWorker changed = new ConstraintTrackingWorker();
        // With g set, case 8 answers h with a RetryResult instead of following delegate, even
        // though delegate already holds "done".
        changed.g = true;
        new TaskRunnable(changed, 8, delegate).run();
        assertTrue(changed.h.get() instanceof RetryResult);
    }

    @Test
    public void threadNameIsRestoredEvenAfterAThrow() {
        final Thread thread = Thread.currentThread();
        final String name = thread.getName();
        final List<String> seen = new ArrayList<>();
        // Case 10 runs the Runnable under the name from the supplier ("worker-1") and puts the old
        // name back afterwards. The thrown exception still reaches the caller.
        assertThrows(IllegalStateException.class, () -> new TaskRunnable((Supplier<String>) () -> "worker-1", 10, (Runnable) () -> {
            seen.add(thread.getName());
            throw new IllegalStateException();
        }).run());
        assertEquals(Arrays.asList("worker-1"), seen);
        assertEquals(name, thread.getName());
    }

    @Test
    public void appCheckTokenIsStoredAsJson() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        final DefaultFirebaseAppCheck appCheck = new DefaultFirebaseAppCheck(new StorageHelper(context, "app_check"));
        // Case 11 writes a DefaultAppCheckToken as JSON with its token, receivedAt and expiresIn
        // (1000 and 3600000 here). It also writes a type entry of DEFAULT_APP_CHECK_TOKEN, all in
        // the "app_check" preferences file.
        new TaskRunnable(appCheck, 11, new DefaultAppCheckToken("tok", 1000L, 3600000L)).run();
        final SharedPreferences preferences = context.getSharedPreferences("app_check", Context.MODE_PRIVATE);
        final JSONObject json = new JSONObject(preferences.getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null));
        assertEquals("tok", json.getString("token"));
        assertEquals(1000L, json.getLong("receivedAt"));
        assertEquals(3600000L, json.getLong("expiresIn"));
        assertEquals("DEFAULT_APP_CHECK_TOKEN", preferences.getString("com.google.firebase.appcheck.TOKEN_TYPE", null));

        // Another kind of token is kept as its plain string.
        new TaskRunnable(appCheck, 11, new AppCheckToken() {
            @Override
            public String b() {
                return "plain";
            }
        }).run();
        // The second token overwrites the same key, and the type entry changes to
        // UNKNOWN_APP_CHECK_TOKEN.
        assertEquals("plain", preferences.getString("com.google.firebase.appcheck.APP_CHECK_TOKEN", null));
        assertEquals("UNKNOWN_APP_CHECK_TOKEN", preferences.getString("com.google.firebase.appcheck.TOKEN_TYPE", null));
    }
}
