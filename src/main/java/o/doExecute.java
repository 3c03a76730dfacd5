package o;

/**
 * Base interface of {@link ReleasableHolder}.
 */
public interface doExecute {
}
