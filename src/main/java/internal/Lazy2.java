package internal;

/** A value handed out on demand; get returns the same value each time. */
public interface Lazy2<T> {
    T get();
}
