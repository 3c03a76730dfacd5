package internal;

/**
 * Data handed to {@link PersistedHandler#handle}.
 */
public interface PersistedData {
}
