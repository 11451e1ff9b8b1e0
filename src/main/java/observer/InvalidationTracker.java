package observer;

import collection.EntryIterator;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps the table observers of a database, each with its wrapper.
 */
public final class InvalidationTracker {
    /** Each observer with its wrapper, in the order they were added. */
    public final Map<TableObserver, ObserverWrapper> observerMap = new LinkedHashMap<>();
    /** observerMap's entries, walked through an EntryIterator; held as the lock while walking. */
    public final Iterable<Map.Entry<TableObserver, ObserverWrapper>> observers = () -> new EntryIterator<>(this.observerMap);
}
