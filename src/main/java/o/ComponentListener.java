package o;

/**
 * A listener registered with a component in a {@link Registry}.
 */
public interface ComponentListener {
}
