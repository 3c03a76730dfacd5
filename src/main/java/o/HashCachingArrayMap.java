/*
 * Caches an ArrayMap's hash code in stateIndex. Every overridden mutator zeroes the cache before
 * delegating to the parent, and hashCode recomputes from the parent only while the cache is 0.
 */
package o;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class HashCachingArrayMap<K, V> extends ArrayMap<K, V> {
    // Cached hash code; reset to 0 whenever the map changes.
    private int stateIndex;

    @Override
    public void clear() {
        this.stateIndex = 0;
        super.clear();
    }

    @Override
    public V setValueAt(int i, V v) {
        this.stateIndex = 0;
        return super.setValueAt(i, v);
    }

    @Override
    public V put(K k, V v) {
        this.stateIndex = 0;
        return super.put(k, v);
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> other) {
        this.stateIndex = 0;
        super.putAll(other);
    }

    @Override
    public V removeAt(int i) {
        this.stateIndex = 0;
        return super.removeAt(i);
    }

    @Override
    public int hashCode() {
        // Zero also means "not computed", so a map whose real hash is 0, such as an empty one, is
        // recomputed on every call.
        if (this.stateIndex == 0) {
            this.stateIndex = super.hashCode();
        }
        return this.stateIndex;
    }
}
