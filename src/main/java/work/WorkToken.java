package work;

/**
 * Names one started run of a work.
 */
public final class WorkToken {
}
