package foreground;

import com.google.common.util.concurrent.ListenableFuture;

import future.ResultFuture;

/**
 * Moves a worker to the foreground: future is the move's own, cancelled to call it off; the worker
 * gives the foreground info.
 */
public final class ForegroundUpdater {

    /**
     * A worker that can run in the foreground.
     */
    public interface Worker {
        ListenableFuture<?> getForegroundInfoAsync();
    }

    /**
     * Created with the updater, so it is never null and can be cancelled before the move starts.
     */
    public final ResultFuture<Object> future = new ResultFuture<>();
    public final Worker worker;

    public ForegroundUpdater(Worker worker) {
        this.worker = worker;
    }
}
