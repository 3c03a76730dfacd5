/*
 * Holds one key and one value with the removeLocationUpdates.Stub types that describe them, and
 * sizes or writes such a pair as a two-field entry through MessengerCompat and CodedOutputStream.
 * Instances come only from create, which wraps the arguments in a Pair. The static helpers read
 * only the two types from a Pair and take the key and value as separate arguments.
 */
package o;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public class onDraw<K, V> {
    private final Pair<K, V> pair;
    private final K key;
    private final V value;

    static class Pair<K, V> {
        public final K key;
        public final removeLocationUpdates.Stub keyType;
        public final V value;
        public final removeLocationUpdates.Stub valueType;

        public Pair(removeLocationUpdates.Stub keyType, K key, removeLocationUpdates.Stub valueType, V value) {
            this.keyType = keyType;
            this.key = key;
            this.valueType = valueType;
            this.value = value;
        }
    }

    private onDraw(removeLocationUpdates.Stub keyType, K key, removeLocationUpdates.Stub valueType, V value) {
        this.pair = new Pair<>(keyType, key, valueType, value);
        this.key = key;
        this.value = value;
    }

    public static <K, V> onDraw<K, V> create(removeLocationUpdates.Stub keyType, K key, removeLocationUpdates.Stub valueType, V value) {
        return new onDraw<>(keyType, key, valueType, value);
    }

    static <K, V> void writeTo(CodedOutputStream codedOutputStream, Pair<K, V> pair, K k, V v) throws IOException {
        // The key is written with 1 and the value with 2, in that order; computeSerializedSize
        // passes the same numbers, so the computed size matches this output.
        MessengerCompat.writeElement(codedOutputStream, pair.keyType, 1, k);
        MessengerCompat.writeElement(codedOutputStream, pair.valueType, 2, v);
    }

    static <K, V> int computeSerializedSize(Pair<K, V> pair, K k, V v) {
        return MessengerCompat.asInterface(pair.keyType, 1, k) + MessengerCompat.asInterface(pair.valueType, 2, v);
    }

    public int computeSize(int i, K k, V v) {
        // k and v come from the caller, not from this instance's key and value; only this.pair's
        // types are used.
        return CodedOutputStream.bccc00630063c(i) + CodedOutputStream.asInterface(computeSerializedSize(this.pair, k, v));
    }

    Pair<K, V> getPair() {
        return this.pair;
    }
}
