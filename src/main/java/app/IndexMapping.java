package app;

/** Maps list indexes to values and back. */
public abstract class IndexMapping {
    public abstract int toValue(int index);

    public abstract int toIndex(int value);
}
