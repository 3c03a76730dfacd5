/*
 * Shared protobuf helpers: charset and empty-buffer constants, null checks, UTF-8 checking and
 * decoding, Java-style hash functions, message merging, and list interfaces for primitive and enum
 * fields. Constants are set once in the static initializer, and byte hashing seeds with the byte
 * count.
 */
package app;

import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLite;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

public final class ProtoUtil {
    static final Charset ASCII = Charset.forName("US-ASCII");
    /**
     * Set in the static block; all three empty constants share one zero-length array.
     */
    public static final byte[] EMPTY_BYTES;
    public static final ByteBuffer EMPTY_BYTE_BUFFER;
    public static final ByteString EMPTY_BYTE_STRING;
    static final Charset ISO_8859_1;
    public static final Charset UTF8;

    public interface BooleanList extends ProtobufList<Boolean> {
    }

    public interface DoubleList extends ProtobufList<Double> {
    }

    public interface EnumLite {
        int getNumber();
    }

    public interface EnumLiteMap<T extends EnumLite> {
        T findValueByNumber(int i);
    }

    public interface EnumVerifier {
        boolean isInRange(int i);
    }

    public interface FloatList extends ProtobufList<Float> {
    }

    public interface IntList extends ProtobufList<Integer> {
        int getInt(int i);

        IntList mutableIntCopyWithCapacity(int i);

        void addInt(int i);
    }

    public interface LongList extends ProtobufList<Long> {
    }

    /**
     * Contract for random-access lists that report whether they are mutable, can be frozen with
     * makeImmutable, and can produce a mutable copy sized by the given capacity.
     */
    public interface ProtobufList<E> extends List<E>, RandomAccess {
        boolean isMutable();

        ProtobufList<E> mutableCopyWithCapacity(int i);

        void makeImmutable();
    }

    static <T> T checkNotNull(T obj) {
        if (obj != null) {
            return obj;
        }
        // Throwing null raises a NullPointerException with no message.
        throw null;
    }

    static <T> T checkNotNull(T obj, String str) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(str);
    }

    public static boolean isUtf8(byte[] bArr) {
        return Internal.isValidUtf8(bArr);
    }

    public static String toUtf8String(byte[] bArr) {
        return new String(bArr, UTF8);
    }

    public static int hashBytes(byte[] bArr) {
        return partialHash(bArr, 0, bArr.length);
    }

    // A hash of 0 is reported as 1.
    static int partialHash(byte[] bArr, int i, int i2) {
        int updateHash = updateHash(i2, bArr, i, i2);
        return updateHash == 0 ? 1 : updateHash;
    }

    /**
     * Polynomial hash with multiplier 31 over bArr[i2..i2+i3), starting from seed i; partialHash
     * passes the length as seed, so {1, 2} gives 2*31+1=63, then 63*31+2=1955.
     */
    static int updateHash(int i, byte[] bArr, int i2, int i3) {
        for (int i4 = i2; i4 < i2 + i3; i4++) {
            // Java bytes are signed, so bytes above 0x7F add negative values; overflow wraps
            // silently.
            i = (i * 31) + bArr[i4];
        }
        return i;
    }

    /**
     * Both arguments must be MessageLite, or a ClassCastException is thrown. Fields of obj2
     * are merged on top of obj.
     */
    static Object combine(Object obj, Object obj2) {
        return ((MessageLite) obj).toBuilder().mergeFrom((MessageLite) obj2).build();
    }

    /**
     * Read-only view: each get runs the transformer on the source element again, size follows the
     * source, and mutators inherited from AbstractList throw UnsupportedOperationException.
     */
    public static class TransformingList<F, T> extends AbstractList<T> {
        private List<F> source;
        private Transformer<F, T> transformer;

        public TransformingList(List<F> source, Transformer<F, T> transformer) {
            this.source = source;
            this.transformer = transformer;
        }

        public interface Transformer<F, T> {
            T apply(F f);
        }

        @Override
        public T get(int i) {
            return this.transformer.apply(this.source.get(i));
        }

        @Override
        public int size() {
            return this.source.size();
        }
    }

    // Same values as Boolean.hashCode().
    public static int hashBoolean(boolean z) {
        return z ? 1231 : 1237;
    }

    public static int hashLong(long j) {
        // Folds the high 32 bits into the low ones, matching Long.hashCode(); for example 1L<<32
        // hashes to 1.
        return (int) (j ^ (j >>> 32));
    }

    static {
        Charset forName = Charset.forName("ISO-8859-1");
        ISO_8859_1 = forName;
        UTF8 = Charset.forName("UTF-8");
        byte[] bArr = new byte[0];
        EMPTY_BYTES = bArr;
        EMPTY_BYTE_BUFFER = ByteBuffer.wrap(bArr);
        EMPTY_BYTE_STRING = ByteString.copyFrom(bArr);
    }
}
