package logging;

/**
 * The log tag of the constraint-tracking worker.
 */
public final class Logging {
    public static final String TAG = "ConstraintTrackingWorker";
}
