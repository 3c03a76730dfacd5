/*
 * Reads a FlatBuffers root table whose first field is an int and whose second field is a vector of
 * offsets to MetadataItem tables.
 */
package app;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import androidx.emoji2.text.flatbuffer.MetadataItem;
import androidx.emoji2.text.flatbuffer.Table;

public final class RootTable extends Table {
    public static RootTable read(ByteBuffer byteBuffer) {
        return readInto(byteBuffer, new RootTable());
    }

    public static RootTable readInto(ByteBuffer byteBuffer, RootTable rootTable) {
        // Sets the caller's buffer to little-endian, then adds the root offset stored at the
        // current position to that position to find where the table starts.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        return rootTable.wrapAt(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
    }

    public void init(int i, ByteBuffer byteBuffer) {
        __reset(i, byteBuffer);
    }

    public RootTable wrapAt(int i, ByteBuffer byteBuffer) {
        init(i, byteBuffer);
        return this;
    }

    public int getValue() {
        int offset = __offset(4);
        // An absent field reads as the default 0.
        return offset != 0 ? this.bb.getInt(offset + this.bb_pos) : 0;
    }

    // slot 6 holds a vector of 4-byte offsets to entries
    public MetadataItem readTableField(MetadataItem entry, int i) {
        int offset = __offset(6);
        // Returns the passed entry repositioned at element i, or null when the vector field is
        // absent; i is not checked against getEntryCount.
        return offset != 0 ? entry.__assign(__indirect(__vector(offset) + (i * 4)), this.bb) : null;
    }

    public int getEntryCount() {
        int offset = __offset(6);
        return offset != 0 ? __vector_len(offset) : 0;
    }
}
