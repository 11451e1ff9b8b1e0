package future;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future completed by hand: set gives it its value, setFuture makes it follow another future,
 * cancel cancels it. Only the first completion counts.
 */
public final class ResultFuture<V> extends AbstractFuture<V> {

    /** Null while pending; once done, a Cancellation if it was cancelled, else this future. */
    public volatile Object value;

    /**
     * Public so outside callers can complete it; false once it is done or already following
     * another future.
     */
    @Override
    public boolean set(V result) {
        return super.set(result);
    }

    /**
     * Also public; cancelling this future also cancels the one it follows.
     */
    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }

    /**
     * Runs once, on completion, so value is written only once.
     */
    @Override
    protected void afterDone() {
        this.value = isCancelled() ? new Cancellation() : this;
    }
}
