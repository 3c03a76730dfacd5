package o;

/**
 * What o/CachedSessionCheck.java reads of a session: whether it is active, its two counts, and
 * whether it has a state with a status.
 */
interface SessionInfo {
    boolean isActive();

    int getPrimaryCount();

    int getSecondaryCount();

    boolean hasState();

    Status getStatus();

    interface Status {
        boolean isValid();
    }
}
