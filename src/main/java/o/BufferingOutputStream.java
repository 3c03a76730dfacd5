/*
 * OutputStream that gathers writes in a byte array borrowed from a Glide ArrayPool and passes them
 * to the wrapped stream in chunks. Writes fill the array and send it on whenever it becomes full.
 * A bulk write that finds the array empty and is at least as long as the array skips the copy.
 * flush and close send any pending bytes, and close returns the array to the pool.
 */
package o;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.OutputStream;

public final class BufferingOutputStream extends OutputStream {
    /**
     * Number of pending bytes at the front of buffer; it stays between 0 and buffer.length - 1
     * between calls.
     */
    private int count;
    private byte[] buffer;
    private ArrayPool pool;
    private final OutputStream out;

    public BufferingOutputStream(OutputStream outputStream, ArrayPool pool) {
        this(outputStream, pool, 65536);
    }

    BufferingOutputStream(OutputStream outputStream, ArrayPool pool, int i) {
        this.out = outputStream;
        this.pool = pool;
        // ArrayPool.get returns an array at least this long, so buffer.length can be larger than
        // 65536.
        this.buffer = pool.get(i, byte[].class);
    }

    @Override
    public void write(int i) throws IOException {
        byte[] bArr = this.buffer;
        int i2 = this.count;
        this.count = i2 + 1;
        bArr[i2] = (byte) i;
        // Flushing as soon as the buffer fills keeps one free slot for the next single-byte write.
        flushIfFull();
    }

    @Override
    public void write(byte[] bArr) throws IOException {
        write(bArr, 0, bArr.length);
    }

    @Override
    public void write(byte[] bArr, int i, int i2) throws IOException {
        int min;
        int i3 = 0;
        do {
            int i4 = i2 - i3;
            int i5 = i + i3;
            // An empty buffer lets large writes go straight to the stream
            if (this.count != 0 || i4 < this.buffer.length) {
                // Example with an 8-byte buffer holding 3 bytes and a 10-byte write: 5 bytes are
                // copied, the full buffer is flushed, and the remaining 5 bytes go into the
                // now-empty buffer. A zero-length write copies nothing and ends after one pass.
                min = Math.min(i4, this.buffer.length - this.count);
                System.arraycopy(bArr, i5, this.buffer, this.count, min);
                this.count += min;
                i3 += min;
                flushIfFull();
            } else {
                // Only reached when nothing is pending, so the order of bytes on the stream is
                // kept.
                this.out.write(bArr, i5, i4);
                return;
            }
        } while (i3 < i2);
    }

    @Override
    public void flush() throws IOException {
        flushBuffer();
        this.out.flush();
    }

    private void flushBuffer() throws IOException {
        if (this.count > 0) {
            this.out.write(this.buffer, 0, this.count);
            this.count = 0;
        }
    }

    private void flushIfFull() throws IOException {
        if (this.count == this.buffer.length) {
            flushBuffer();
        }
    }

    @Override
    public void close() throws IOException {
        try {
            flush();
        } finally {
            // The wrapped stream is closed even if flushing throws.
            this.out.close();
        }
        releaseBuffer();
    }

    private void releaseBuffer() {
        if (this.buffer != null) {
            // Setting buffer to null stops a second close from returning the array to the pool
            // twice. Any write after close fails because buffer is null.
            this.pool.put(this.buffer);
            this.buffer = null;
        }
    }
}
