package observer;

import java.util.HashSet;
import java.util.Set;

/**
 * What an InvalidationTracker keeps beside each TableObserver: the observer and the tables it
 * watches.
 */
public final class ObserverWrapper {
    private final TableObserver observer;
    private final String[] tableNames;

    public ObserverWrapper(TableObserver observer, String... tableNames) {
        this.observer = observer;
        this.tableNames = tableNames;
    }

    /** Tells the observer which of its tables are among the invalidated ones; nothing if none is. */
    public void notifyByTableNames(String[] tables) {
        // A set, so a table matched more than once is reported once.
        final Set<String> invalidated = new HashSet<>();
        for (String table : tables) {
            for (String name : this.tableNames) {
                // Case-insensitive; the observer gets its own spelling, so "ADS" invalidated
                // reaches a watcher of "ads" as "ads".
                if (name.equalsIgnoreCase(table)) {
                    invalidated.add(name);
                }
            }
        }
        if (!invalidated.isEmpty()) {
            this.observer.onInvalidated(invalidated);
        }
    }
}
