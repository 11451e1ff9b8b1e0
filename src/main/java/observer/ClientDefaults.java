package observer;

/**
 * Defaults of an InvalidationClient.
 */
public final class ClientDefaults {
    /** No flags set. */
    public static final int FLAGS = 0;
}
