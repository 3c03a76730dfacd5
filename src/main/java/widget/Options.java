package widget;

/**
 * Options a {@link Component.Factory} builds a component from.
 */
public interface Options {
}
