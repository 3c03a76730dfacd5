package o;

/**
 * The options a {@link ResultInfo} reports.
 */
public interface ResultOptions {
}
