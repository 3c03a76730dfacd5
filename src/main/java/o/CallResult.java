package o;

/**
 * The result a {@link TimedCall} carries.
 */
public interface CallResult {
}
