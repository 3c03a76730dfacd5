package core;

/**
 * Values a {@link BindableComponent} is bound with.
 */
public interface ValueSet<T> {
}
