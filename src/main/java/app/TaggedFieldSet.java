/*
 * Keeps protobuf-style fields as two parallel arrays, raw wire tags and their values, in the order
 * they were added, and writes, sizes, compares, hashes and prints them. A set comes from
 * newInstance (empty, mutable, capacity 8) or concat (a mutable copy of two sets), or is the
 * shared immutable EMPTY. addField and mergeFrom append only while the set is mutable, and
 * makeImmutable turns that off; nothing here sets it back. Sizes are computed on the first request
 * and then cached.
 */
package app;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;
import java.util.Arrays;

public final class TaggedFieldSet {
    private static final TaggedFieldSet EMPTY = new TaggedFieldSet(0, new int[0], new Object[0], false);
    /**
     * Number of used slots; tags and objects may be longer, and every method ignores entries past
     * count.
     */
    private int count;
    private boolean mutable;
    private int[] tags;
    private Object[] objects;
    /**
     * -1 means not yet computed; both size methods fill it and return it on later calls.
     */
    private int memoizedSerializedSize = -1;

    public static TaggedFieldSet getDefaultInstance() {
        return EMPTY;
    }

    static TaggedFieldSet newInstance() {
        return new TaggedFieldSet();
    }

    /**
     * Builds exact-length arrays holding first's entries and then second's, leaving both inputs
     * unchanged. Example: 2 and 3 fields give arrays of length 5, with second's entries at indices
     * 2 to 4.
     */
    static TaggedFieldSet concat(TaggedFieldSet first, TaggedFieldSet second) {
        int i = first.count + second.count;
        int[] copyOf = Arrays.copyOf(first.tags, i);
        System.arraycopy(second.tags, 0, copyOf, first.count, second.count);
        Object[] copyOf2 = Arrays.copyOf(first.objects, i);
        System.arraycopy(second.objects, 0, copyOf2, first.count, second.count);
        return new TaggedFieldSet(i, copyOf, copyOf2, true);
    }

    private TaggedFieldSet(int i, int[] iArr, Object[] objArr, boolean z) {
        this.count = i;
        this.tags = iArr;
        this.objects = objArr;
        this.mutable = z;
    }

    private TaggedFieldSet() {
        this(0, new int[8], new Object[8], true);
    }

    public void makeImmutable() {
        this.mutable = false;
    }

    void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Writes every value as a message-set item under the field number taken from its tag, ignoring
     * the wire type; a DESCENDING writer gets the entries from last to first.
     */
    void writeTo(FieldWriter writer) throws IOException {
        if (writer.fieldOrder() == FieldWriter.FieldOrder.DESCENDING) {
            for (int i = this.count - 1; i >= 0; i--) {
                writer.writeMessageSetItem(WireTags.getFieldNumber(this.tags[i]), this.objects[i]);
            }
            return;
        }
        for (int i2 = 0; i2 < this.count; i2++) {
            writer.writeMessageSetItem(WireTags.getFieldNumber(this.tags[i2]), this.objects[i2]);
        }
    }

    /**
     * Writes each field by its wire type; ASCENDING keeps insertion order, and any other order
     * reverses it.
     */
    public void writeToInOrder(FieldWriter writer) throws IOException {
        if (this.count == 0) {
            return;
        }
        if (writer.fieldOrder() == FieldWriter.FieldOrder.ASCENDING) {
            for (int i = 0; i < this.count; i++) {
                writeField(this.tags[i], this.objects[i], writer);
            }
            return;
        }
        for (int i2 = this.count - 1; i2 >= 0; i2--) {
            writeField(this.tags[i2], this.objects[i2], writer);
        }
    }

    /**
     * Wire types follow protobuf numbering: 0 varint (Long), 1 fixed 64-bit (Long), 2
     * length-delimited (ByteData), 3 group (nested TaggedFieldSet), 5 fixed 32-bit (Integer). A
     * value of another class throws ClassCastException, and wire type 4 or any other throws a
     * RuntimeException.
     */
    private static void writeField(int i, Object obj, FieldWriter writer) throws IOException {
        int fieldNumber = WireTags.getFieldNumber(i);
        int wireType = WireTags.getWireType(i);
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType == 5) {
                            writer.writeFixed32(fieldNumber, ((Integer) obj).intValue());
                            return;
                        }
                        throw new RuntimeException(InvalidProtocolBufferException.IPackageStatsObserver());
                    } else if (writer.fieldOrder() == FieldWriter.FieldOrder.ASCENDING) {
                        writer.writeStartGroup(fieldNumber);
                        ((TaggedFieldSet) obj).writeToInOrder(writer);
                        writer.writeEndGroup(fieldNumber);
                        return;
                    } else {
                        // Reverse order mirrors the ascending sequence: end marker first, then the
                        // nested fields from last to first (writeToInOrder reverses them for this
                        // writer), then the start marker.
                        writer.writeEndGroup(fieldNumber);
                        ((TaggedFieldSet) obj).writeToInOrder(writer);
                        writer.writeStartGroup(fieldNumber);
                        return;
                    }
                }
                writer.writeBytes(fieldNumber, (ByteData) obj);
                return;
            }
            writer.writeFixed64(fieldNumber, ((Long) obj).longValue());
            return;
        }
        writer.writeInt64(fieldNumber, ((Long) obj).longValue());
    }

    /**
     * Casts every value to ByteData, so it suits only sets whose values are all ByteData; other
     * values throw ClassCastException. It shares the cache with getSerializedSizeSlow, so
     * whichever runs first sets the number both return.
     */
    public int getSerializedSize() {
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        int i3 = 0;
        for (int i4 = 0; i4 < this.count; i4++) {
            i3 += CodedOutputStream.IPackageStatsObserver(WireTags.getFieldNumber(this.tags[i4]), (ByteData) this.objects[i4]);
        }
        this.memoizedSerializedSize = i3;
        return i3;
    }

    public int getSerializedSizeSlow() {
        int i;
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        int i3 = 0;
        for (int i4 = 0; i4 < this.count; i4++) {
            int i5 = this.tags[i4];
            int fieldNumber = WireTags.getFieldNumber(i5);
            int wireType = WireTags.getWireType(i5);
            if (wireType != 0) {
                if (wireType != 1) {
                    if (wireType != 2) {
                        if (wireType != 3) {
                            if (wireType == 5) {
                                i = CodedOutputStream.asInterface(fieldNumber, ((Integer) this.objects[i4]).intValue());
                            } else {
                                throw new IllegalStateException(InvalidProtocolBufferException.IPackageStatsObserver());
                            }
                        } else {
                            // A group adds twice the term computed from the field number alone,
                            // one for each of the two markers writeField emits, plus the nested
                            // set's own size from a recursive call.
                            i = (CodedOutputStream.bccc00630063c(fieldNumber) * 2) + ((TaggedFieldSet) this.objects[i4]).getSerializedSizeSlow();
                        }
                    } else {
                        i = CodedOutputStream.asInterface(fieldNumber, (ByteData) this.objects[i4]);
                    }
                } else {
                    i = CodedOutputStream.IPackageStatsObserver$Stub(fieldNumber, ((Long) this.objects[i4]).longValue());
                }
            } else {
                i = CodedOutputStream.IPackageStatsObserver(fieldNumber, ((Long) this.objects[i4]).longValue());
            }
            i3 += i;
        }
        this.memoizedSerializedSize = i3;
        return i3;
    }

    private static boolean tagsEqual(int[] iArr, int[] iArr2, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            if (iArr[i2] != iArr2[i2]) {
                return false;
            }
        }
        return true;
    }

    private static boolean objectsEqual(Object[] objArr, Object[] objArr2, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            if (!objArr[i2].equals(objArr2[i2])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares only the first count entries, so spare capacity does not matter: a set from
     * newInstance with 2 fields equals a concat result holding the same 2 tags and values.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof TaggedFieldSet)) {
            return false;
        }
        TaggedFieldSet other = (TaggedFieldSet) obj;
        int i = this.count;
        return i == other.count && tagsEqual(this.tags, other.tags, i) && objectsEqual(this.objects, other.objects, this.count);
    }

    private static int hashTags(int[] iArr, int i) {
        int i2 = 17;
        for (int i3 = 0; i3 < i; i3++) {
            i2 = (i2 * 31) + iArr[i3];
        }
        return i2;
    }

    private static int hashObjects(Object[] objArr, int i) {
        int i2 = 17;
        for (int i3 = 0; i3 < i; i3++) {
            i2 = (i2 * 31) + objArr[i3].hashCode();
        }
        return i2;
    }

    /**
     * Uses the same count and entries as equals, so equal sets hash alike. Example: an empty set
     * gives ((0+527)*31+17)*31+17 = 506991.
     */
    @Override // java.lang.Object
    public int hashCode() {
        int i = this.count;
        return ((((i + 527) * 31) + hashTags(this.tags, i)) * 31) + hashObjects(this.objects, this.count);
    }

    final void printTo(StringBuilder sb, int i) {
        for (int i2 = 0; i2 < this.count; i2++) {
            FieldPrinter.printField(sb, i, String.valueOf(WireTags.getFieldNumber(this.tags[i2])), this.objects[i2]);
        }
    }

    /**
     * Checks mutability before growing, so an immutable set is never resized. The tag is stored
     * whole, with field number and wire type together.
     */
    void addField(int i, Object obj) {
        ensureMutable();
        ensureCapacity(this.count + 1);
        int[] iArr = this.tags;
        int i2 = this.count;
        iArr[i2] = i;
        this.objects[i2] = obj;
        this.count = i2 + 1;
    }

    /**
     * Grows only when i exceeds the current length, to the larger of i and count*3/2 (integer
     * division), with a floor of 8. Example: count 8, length 8 and i 9 give 12; count 8 and i 18
     * give 18.
     */
    private void ensureCapacity(int i) {
        int[] iArr = this.tags;
        if (i > iArr.length) {
            int i2 = this.count;
            int i3 = i2 + (i2 / 2);
            if (i3 >= i) {
                i = i3;
            }
            if (i < 8) {
                i = 8;
            }
            this.tags = Arrays.copyOf(iArr, i);
            this.objects = Arrays.copyOf(this.objects, i);
        }
    }

    TaggedFieldSet mergeFrom(TaggedFieldSet other) {
        // A set with no fields returns this before the mutability check, so merging an empty set
        // into an immutable one succeeds.
        if (other.equals(getDefaultInstance())) {
            return this;
        }
        ensureMutable();
        int i = this.count + other.count;
        ensureCapacity(i);
        System.arraycopy(other.tags, 0, this.tags, this.count, other.count);
        System.arraycopy(other.objects, 0, this.objects, this.count, other.count);
        this.count = i;
        return this;
    }
}
