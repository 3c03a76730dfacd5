package o;

/**
 * Base interface of {@link getApi}.
 */
public interface doExecute {
}
