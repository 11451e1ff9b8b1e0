package observer;

/**
 * Observes some tables of a database.
 */
public interface TableObserver {
}
