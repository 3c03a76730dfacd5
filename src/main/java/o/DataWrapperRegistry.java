/*
 * Chooses a DataRewinder factory for a value by its runtime class. It tries an exact class match
 * first, then any registered factory whose data class is a supertype of the value. If neither is
 * found, it uses a default that hands the value back unchanged. register and createMerger
 * synchronize on the registry, so they can be called from several threads.
 */
package o;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.util.Preconditions;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DataWrapperRegistry {
    /**
     * getDataClass throws on this factory, so it must never be passed to register, which reads
     * that class.
     */
    private static final DataRewinder.Factory<?> DEFAULT_FACTORY = new DataRewinder.Factory<Object>() {

        @Override
        public DataRewinder<Object> build(Object obj) {
            return new ValueMerger(obj);
        }

        @Override
        public Class<Object> getDataClass() {
            throw new UnsupportedOperationException("Not implemented");
        }
    };
    private final Map<Class<?>, DataRewinder.Factory<?>> factories = new HashMap<>();

    public void register(DataRewinder.Factory<?> factory) {
        synchronized (this) {
            // One factory per data class; registering another factory for the same class replaces
            // the first.
            this.factories.put(factory.getDataClass(), factory);
        }
    }

    /**
     * Rewinder for values that need no rewinding: every call returns the same object, and cleanup
     * releases nothing.
     */
    static final class ValueMerger implements DataRewinder<Object> {
        private final Object value;

        @Override
        public void cleanup() {
        }

        ValueMerger(Object obj) {
            this.value = obj;
        }

        @Override
        public Object rewindAndGet() {
            return this.value;
        }
    }

    public <T> DataRewinder<T> createMerger(T t) {
        DataRewinder<T> merger;
        synchronized (this) {
            // A null value throws NullPointerException before any lookup.
            Preconditions.checkNotNull(t);
            DataRewinder.Factory factory = this.factories.get(t.getClass());
            if (factory == null) {
                // Fall back to the first factory registered for a supertype
                Iterator<DataRewinder.Factory<?>> it = this.factories.values().iterator();
                while (true) {
                    if (it.hasNext()) {
                        DataRewinder.Factory<?> next = it.next();
                        // A factory for InputStream matches a ByteArrayInputStream value, for
                        // example. The search runs in HashMap iteration order, which is
                        // unspecified, so when two supertypes match, either factory may be picked.
                        if (next.getDataClass().isAssignableFrom(t.getClass())) {
                            factory = next;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (factory == null) {
                factory = DEFAULT_FACTORY;
            }
            merger = factory.build(t);
        }
        return merger;
    }
}
