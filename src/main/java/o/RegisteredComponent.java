package o;

/**
 * A component a {@link Registry} holds.
 */
public interface RegisteredComponent {
}
