package scheduling;

import work.WorkLauncher;

/**
 * Stops works that run out of time, through the launcher that started them.
 */
public final class TimeLimiter {
    /**
     * Asked to stopWork with reason 3 when a work runs out of time.
     */
    public final WorkLauncher launcher;

    public TimeLimiter(WorkLauncher launcher) {
        this.launcher = launcher;
    }
}
