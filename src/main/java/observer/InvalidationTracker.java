package observer;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the table observers of a database, each with its wrapper.
 */
public final class InvalidationTracker {
    /** Each observer with its wrapper, in the order they were added. */
    public final Map<TableObserver, ObserverWrapper> observerMap = new LinkedHashMap<>();
    /** observerMap's entries, in its order; held as the lock while walking. */
    public final Set<Map.Entry<TableObserver, ObserverWrapper>> observers = this.observerMap.entrySet();
}
