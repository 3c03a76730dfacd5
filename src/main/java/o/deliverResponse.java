package o;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class deliverResponse implements OverwritingInputMerger {
    private final ByteBuffer buffer;

    /**
     * Wraps each given buffer in a new instance without copying it.
     */
    public static class Factory implements OverwritingInputMerger.onGetStatsCompleted<ByteBuffer> {
        @Override
        public OverwritingInputMerger<ByteBuffer> create(ByteBuffer byteBuffer) {
            return new deliverResponse(byteBuffer);
        }

        @Override
        public Class<ByteBuffer> getType() {
            return ByteBuffer.class;
        }
    }

    @Override
    public void close() {
    }

    @Override
    public Object getOutput() throws IOException {
        return rewind();
    }

    public deliverResponse(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    public ByteBuffer rewind() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }
}
