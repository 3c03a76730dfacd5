package o;

/**
 * The status of a {@link KeyValueStore.Session}.
 */
public interface SessionStatus {
}
