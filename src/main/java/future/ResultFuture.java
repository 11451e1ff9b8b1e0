package future;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future completed by hand: set gives it its value, setFuture makes it follow another future,
 * cancel cancels it. Only the first completion counts.
 */
public final class ResultFuture<V> implements ListenableFuture<V> {
    private static final Object NULL = new Object();

    /** Null while pending; then the value (NULL for null), a Cancellation or a Failure. */
    public volatile Object value;
    private final List<Runnable> listeners = new ArrayList<>();

    public boolean set(V result) {
        return complete(result == null ? NULL : result);
    }

    /**
     * This future ends as future ends: with its value, its failure or its cancellation.
     */
    public boolean setFuture(final ListenableFuture<? extends V> future) {
        if (this.value != null) {
            return false;
        }
        future.addListener(() -> {
            try {
                set(Futures.getDone(future));
            } catch (CancellationException e) {
                cancel(false);
            } catch (ExecutionException e) {
                complete(new Failure(e.getCause()));
            }
        }, Runnable::run);
        return true;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new Cancellation());
    }

    @Override
    public boolean isCancelled() {
        return this.value instanceof Cancellation;
    }

    @Override
    public boolean isDone() {
        return this.value != null;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (this.value == null) {
                wait();
            }
        }
        return result();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        final long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (this.value == null) {
                final long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return result();
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        synchronized (this) {
            if (this.value == null) {
                this.listeners.add(() -> executor.execute(listener));
                return;
            }
        }
        executor.execute(listener);
    }

    private boolean complete(Object result) {
        final List<Runnable> toRun;
        synchronized (this) {
            if (this.value != null) {
                return false;
            }
            this.value = result;
            notifyAll();
            toRun = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private V result() throws ExecutionException {
        final Object result = this.value;
        if (result instanceof Cancellation) {
            throw new CancellationException();
        }
        if (result instanceof Failure) {
            throw new ExecutionException(((Failure) result).cause);
        }
        return result == NULL ? null : (V) result;
    }

    /**
     * What the future holds when the future it followed failed.
     */
    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }
}
