package observer;

import java.util.Set;

/**
 * Observes some tables of a database.
 */
public interface TableObserver {
    /** Called with those of the observed tables that were invalidated. */
    void onInvalidated(Set<String> tables);
}
