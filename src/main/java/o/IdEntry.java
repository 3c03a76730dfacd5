package o;

/**
 * An id entry and its state, as passed to {@link IdEntryListener#onEntry(IdEntry)}.
 */
public interface IdEntry {
    boolean isIdAssigned();

    boolean isIdReleased();

    boolean isIdAbsent();

    String getId();
}
