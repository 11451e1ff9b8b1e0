/*
 * Executor that sends each runnable to the target chosen by its fixed mode. Mode 0 starts a new
 * thread, 2 uses the AndroidX disk-IO executor, and 4 posts to the Handler returned by
 * MainThread.getHandler(). Mode 3 and any other value run the task inline on the caller's thread.
 */
package app.concurrent;

import java.util.concurrent.Executor;

import androidx.arch.core.executor.ArchTaskExecutor;
import handler.MainThread;

/**
 * Executor whose target thread is picked by {@code mode}.
 */
public final class MultiExecutor implements Executor {
    public final int mode;

    /**
     * The mode is fixed at construction, so every task given to one instance goes to the same
     * target.
     */
    public MultiExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
       switch (this.mode) {
           case 0:
               (new Thread(runnable)).start();
               return;
           case 2:
               ArchTaskExecutor.getInstance().executeOnDiskIO(runnable);
               return;
           case 3:
               runnable.run();
               return;
           case 4:
               MainThread.getHandler().post(runnable);
               return;
           default:
               runnable.run();
       }
    }
}
