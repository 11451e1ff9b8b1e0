package observer;

/**
 * A client that hears of invalidated tables and passes them to its tracker's observers.
 */
public final class InvalidationClient {
    /**
     * The tracker whose observers get the invalidated table names.
     */
    public final InvalidationTracker tracker;

    public InvalidationClient(InvalidationTracker tracker) {
        this.tracker = tracker;
    }
}
