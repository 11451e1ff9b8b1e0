// Stand-in for WorkManager's ConstraintTrackingWorker (work-runtime is not served): only the state
// TaskRunnable reads, a lock f, the flag g (constraints changed while the delegate ran) and the
// worker's result future h.
package androidx.work.impl.workers;

import future.ResultFuture;

public class ConstraintTrackingWorker {
    public final Object f = new Object();
    public volatile boolean g;
    public final ResultFuture<Object> h = new ResultFuture<>();
}
