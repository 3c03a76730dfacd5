package common;

/** A named key whose values have type T. */
public abstract class TypedKey<T> {
    public final String name;

    protected TypedKey(String name) {
        this.name = name;
    }
}
