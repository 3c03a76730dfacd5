package o;

/**
 * Told about id entries and errors; each method returns true once the listener is done.
 */
public interface IdEntryListener {
    boolean onEntry(IdEntry entry);

    boolean onError(Exception exception);
}
