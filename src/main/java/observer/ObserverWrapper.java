package observer;

/**
 * What an InvalidationTracker keeps beside each TableObserver.
 */
public final class ObserverWrapper {
}
