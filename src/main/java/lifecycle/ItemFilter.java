package lifecycle;

/** Decides whether an item is kept. */
public interface ItemFilter<T> {
    boolean matches(T item);
}
