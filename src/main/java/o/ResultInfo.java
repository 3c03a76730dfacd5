package o;

/**
 * Read-only view of a result's state, whether it is done and its options.
 */
public interface ResultInfo {
    ResultStatus getState();

    boolean isDone();

    ResultOptions getOptions();
}
