package work;

import future.ResultFuture;

/**
 * Runs one worker; resultFuture ends with the worker's result, or is cancelled.
 */
public final class WorkerWrapper {
    /**
     * Pending at first; once it is cancelled, tasks tied to it cancel their own futures.
     */
    public final ResultFuture<Object> resultFuture = new ResultFuture<>();
}
