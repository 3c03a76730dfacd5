package o;

/**
 * The reason set on a {@link Loggable}.
 */
public interface ReasonCode {
}
