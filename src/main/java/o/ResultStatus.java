package o;

/**
 * The state a {@link ResultInfo} reports.
 */
public interface ResultStatus {
}
