/*
 * Lets Glide read a ByteBuffer again from its start. The nested factory wraps each buffer in a
 * rewinder, and each rewind moves that same buffer's position back to zero and returns it.
 */
package o;

import com.bumptech.glide.load.data.DataRewinder;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class ByteBufferDataRewinder implements DataRewinder {
    private final ByteBuffer buffer;

    public static class Factory implements DataRewinder.Factory<ByteBuffer> {
        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer byteBuffer) {
            return new ByteBufferDataRewinder(byteBuffer);
        }

        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }
    }

    @Override
    public void cleanup() {
    }

    @Override
    public Object rewindAndGet() throws IOException {
        return rewind();
    }

    public ByteBufferDataRewinder(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    /**
     * Only the position changes; the limit and contents stay as they are, so later reads see the
     * same bytes again.
     */
    public ByteBuffer rewind() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }
}
