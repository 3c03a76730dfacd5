package widget;

/**
 * Listener passed to {@link Component#initialize}.
 */
public interface ComponentListener {
}
