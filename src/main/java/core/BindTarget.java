package core;

/**
 * Target a {@link BindableComponent} is bound to.
 */
public interface BindTarget {
}
