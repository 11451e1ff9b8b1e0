package work;

/**
 * Starts and stops works.
 */
public interface WorkLauncher {

    /**
     * Stops the run that token names; reason says why (3: it ran out of time).
     */
    void stopWork(WorkToken token, int reason);
}
