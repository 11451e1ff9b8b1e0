package future;

/**
 * What a ResultFuture holds once it is cancelled.
 */
public final class Cancellation {
}
