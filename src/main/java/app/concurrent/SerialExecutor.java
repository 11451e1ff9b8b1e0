/*
 * Serialises tasks onto a delegate executor. execute wraps each runnable in a TaskRunnable and
 * queues it, and only one wrapper is handed to the delegate at a time. Each wrapper runs its task
 * and then calls scheduleNext, which polls the next wrapper and hands it on. Tasks therefore start
 * in submission order, each after the previous one has finished. The lock guards both the queue
 * and the active field.
 */
package app.concurrent;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Hands submitted tasks to the delegate one at a time, in order.
 */
public final class SerialExecutor implements Executor {
    public final int mode;
    public final Executor delegate;
    public final Object lock;
    public final ArrayDeque<Runnable> tasks;
    /**
     * The wrapper last handed to the delegate, or null when the queue was empty at the last poll;
     * execute uses null as the signal to start dispatching.
     */
    public Runnable active;

    public SerialExecutor(MultiExecutor executor) {
        // The only constructor sets mode to 0, so execute and scheduleNext take their case 0
        // branches.
        this.mode = 0;
        this.lock = new Object();
        this.tasks = new ArrayDeque<>();
        this.delegate = executor;
    }

    public final void scheduleNext() {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    // poll returns null on an empty queue, which resets active so the next execute
                    // call restarts dispatch.
                    final Runnable active = this.tasks.poll();
                    this.active = active;
                    if (active != null) {
                        // The hand-off happens while the lock is held. With an inline delegate the
                        // task runs under the lock, and its own scheduleNext re-enters the lock,
                        // which Java monitors allow.
                        this.delegate.execute(active);
                    }
                    return;
                }
            default:
                this.pollAndRun();
                return;
        }
    }

    @Override
    public final void execute(final Runnable runnable) {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    // TaskRunnable mode 0 runs the task and calls scheduleNext in a finally block,
                    // so a throwing task still lets the queue move on.
                    this.tasks.add(new TaskRunnable(this, 0, runnable));
                    // Dispatch starts only when nothing is active; otherwise the running wrapper's
                    // finally block will reach this task later.
                    if (this.active == null) {
                        this.scheduleNext();
                    }
                    return;
                }
            default:
                synchronized (this.lock) {
                    // The two-argument constructor gives TaskRunnable mode 3, which runs the task
                    // the same way as mode 0.
                    this.tasks.offer(new TaskRunnable(this, runnable));
                    if (this.active == null) {
                        this.scheduleNext();
                    }
                }
                return;
        }
    }

    private final void pollAndRun() {
        synchronized (this.lock) {
            final Runnable active = this.tasks.poll();
            this.active = active;
            if (active != null) {
                this.delegate.execute(active);
            }
        }
    }
}
