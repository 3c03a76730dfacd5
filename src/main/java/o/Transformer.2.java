package o;

public interface Transformer<T> {
    /**
     * Returns the transformed value for the given item.
     */
    T transform(T item);
}
