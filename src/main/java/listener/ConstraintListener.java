package listener;

/**
 * Hears the state of a constraint (network, battery, storage...).
 */
public interface ConstraintListener<T> {

    /**
     * Called with the tracker's current state, once per registered listener.
     */
    void onConstraintChanged(T state);
}
