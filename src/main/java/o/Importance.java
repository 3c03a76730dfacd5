package o;

/**
 * The importance set on a {@link Loggable}.
 */
public interface Importance {
}
