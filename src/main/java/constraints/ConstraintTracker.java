package constraints;

/**
 * Tracks one constraint; currentState is its latest state.
 */
public final class ConstraintTracker<T> {
    /**
     * volatile, so a state written on one thread is seen by readers on others without locking.
     */
    public volatile T currentState;
}
