/*
 * Robolectric tests that pin which thread each MultiExecutor mode runs a task on, and how
 * SerialExecutor orders tasks and carries on after one throws.
 */
package app.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExecutorsTest {

    /**
     * Idling the main looper runs whatever was posted there; the five-second wait fails the test
     * instead of hanging if the task never runs.
     */
    private static Thread threadOf(int mode) throws Exception {
        final CompletableFuture<Thread> ran = new CompletableFuture<>();
        new MultiExecutor(mode).execute(() -> ran.complete(Thread.currentThread()));
        shadowOf(Looper.getMainLooper()).idle();
        return ran.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void multiExecutorRunsEachModeOnItsThread() throws Exception {
        final Thread caller = Thread.currentThread();
        // Modes 0 and 2 run elsewhere, mode 4 on the main looper's thread, modes 3 and 1 inline on
        // the caller.
        assertNotSame(caller, threadOf(0));
        assertNotSame(caller, threadOf(2));
        assertSame(Looper.getMainLooper().getThread(), threadOf(4));
        assertSame(caller, threadOf(3));
        assertSame(caller, threadOf(1));
    }

    @Test
    public void serialExecutorRunsTasksInOrderAndGoesOnAfterAThrow() {
        final List<String> ran = new ArrayList<>();
        // Over mode 3 tasks run inline on the test thread, so ran can be checked once execute
        // returns.
        final SerialExecutor serial = new SerialExecutor(new MultiExecutor(3));
        // The first task queues two more and throws; they start only after it, in order.
        assertThrows(IllegalStateException.class, () -> serial.execute(() -> {
            serial.execute(() -> ran.add("second"));
            serial.execute(() -> ran.add("third"));
            ran.add("first");
            throw new IllegalStateException();
        }));
        // The throw reached the caller, yet the queue still drained and active ended null.
        assertEquals(Arrays.asList("first", "second", "third"), ran);
        assertNull(serial.active);
    }
}
