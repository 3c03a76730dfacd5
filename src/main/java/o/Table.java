/*
 * Reads fields of a FlatBuffers-style table from a ByteBuffer. init must run first to locate the
 * table and its vtable. The other methods turn field slots and relative offsets into absolute
 * buffer positions.
 */
package o;

import androidx.emoji2.text.flatbuffer.Utf8;

import java.nio.ByteBuffer;

public class Table {
	protected int position;
	protected ByteBuffer byteBuffer;
	Utf8 helper = Utf8.getDefault();
	private int vtable;
	private int vtableSize;

	// Reads the vtable entry for a field, or 0 when the vtable is too short to hold it.
	protected int offset(int i) {
		if (i < vtableSize) {
			return this.byteBuffer.getShort(this.vtable + i);
		}
		return 0;
	}

	protected int indirect(int i) {
		return i + this.byteBuffer.getInt(i);
	}

	protected int getIndirectField(int i) {
		i += this.position;
		int i2 = this.byteBuffer.getInt(i);
		return this.byteBuffer.getInt(i + i2);
	}

	protected int vector(int i) {
		i += this.position;
		i += this.byteBuffer.getInt(i);
		return i + 4;
	}

	protected void init(int i, ByteBuffer byteBuffer) {
		this.byteBuffer = byteBuffer;
		if (byteBuffer != null) {
			this.position = i;
			// The vtable sits at the table start minus the signed int stored there: 12 at position
			// 100 gives vtable 88, whose first short is its size.
			this.vtable = i - byteBuffer.getInt(i);
			this.vtableSize = byteBuffer.getShort(this.vtable);
			return;
		}
		this.position = 0;
		this.vtable = 0;
		this.vtableSize = 0;
	}
}
