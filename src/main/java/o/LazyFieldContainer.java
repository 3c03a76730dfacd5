/*
 * Wraps a protobuf LazyFieldLite so that its message is produced only when requested, and routes
 * hashCode, equals and toString through that resolved message. LazyEntry presents a map entry
 * whose value is a container as an entry holding the message itself. LazyEntryIterator walks a map
 * and wraps only those container-valued entries, leaving other entries unchanged.
 */
package o;

import java.util.Iterator;
import java.util.Map;

import com.google.protobuf.LazyFieldLite;
import com.google.protobuf.MessageLite;

public class LazyFieldContainer extends LazyFieldLite {
    private MessageLite message;

    public MessageLite getMessage() {
        // Passes the stored message to LazyFieldLite.getValue, which returns the resolved message
        // value.
        return getValue(this.message);
    }

    @Override
    public int hashCode() {
        return getMessage().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // The resolved message, not the container, is compared with obj.
        return getMessage().equals(obj);
    }

    @Override
    public String toString() {
        return getMessage().toString();
    }

    static class LazyEntry<K> implements Map.Entry<K, Object> {
        private Map.Entry<K, LazyFieldContainer> entry;

        private LazyEntry(Map.Entry<K, LazyFieldContainer> entry) {
            this.entry = entry;
        }

        @Override
        public K getKey() {
            return this.entry.getKey();
        }

        @Override
        public Object getValue() {
            LazyFieldContainer field = this.entry.getValue();
            // A null container yields a null value.
            if (field == null) {
                return null;
            }
            return field.getMessage();
        }

        public LazyFieldContainer getField() {
            return this.entry.getValue();
        }

        @Override
        public Object setValue(Object value) {
            // Any value other than a MessageLite is rejected with IllegalArgumentException.
            if (!(value instanceof MessageLite)) {
                throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
            }
            // Replaces the message inside the existing container and returns what
            // LazyFieldLite.setValue reports.
            return this.entry.getValue().setValue((MessageLite) value);
        }
    }

    static class LazyEntryIterator<K> implements Iterator {
        private Iterator<Map.Entry<K, Object>> iterator;

        @Override
        public Object next() {
            return nextEntry();
        }

        public LazyEntryIterator(Iterator<Map.Entry<K, Object>> iterator) {
            this.iterator = iterator;
        }

        @Override
        public boolean hasNext() {
            return this.iterator.hasNext();
        }

        public Map.Entry<K, Object> nextEntry() {
            Map.Entry<K, Object> entry = this.iterator.next();
            // Only container-valued entries are wrapped, so callers see messages in their place.
            if (entry.getValue() instanceof LazyFieldContainer) {
                return new LazyEntry(entry);
            }
            return entry;
        }

        @Override
        public void remove() {
            // Removal goes to the backing iterator, so it changes the underlying map.
            this.iterator.remove();
        }
    }
}
