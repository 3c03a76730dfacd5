/*
 * Wraps one non-null value as a Glide Resource. checkNotNull rejects null at construction, the
 * size is always reported as 1, and recycle does nothing.
 */
package app;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public class ValueBody<T> implements Resource<T> {
    protected final T value;

    public ValueBody(T value) {
        this.value = Preconditions.checkNotNull(value);
    }

    @Override
    public Class<T> getResourceClass() {
        // Returns the value's runtime class, which may be a subclass of T.
        return (Class<T>) this.value.getClass();
    }

    @Override
    public final T get() {
        return this.value;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public void recycle() {
    }
}
