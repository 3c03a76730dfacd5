/*
 * Wraps an input stream and forwards its calls there, keeping the IOException thrown by a read or
 * skip so a caller can check for a failure later through getException. Wrappers come from a shared
 * pool: obtain reuses a pooled instance or makes a new one and binds it to a stream. recycle
 * clears both fields and returns the wrapper to the pool, so it must not be read from afterward.
 */
package app;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public final class ErrorTrackingInputStream extends InputStream {
    /**
     * Shared across threads; each poll and offer locks on the queue itself.
     */
    private static final Queue<ErrorTrackingInputStream> pool = com.bumptech.glide.util.Util.createQueue(0);
    private InputStream delegate;
    private IOException exception;

    public static ErrorTrackingInputStream obtain(InputStream other) {
        Queue<ErrorTrackingInputStream> queue = pool;
        ErrorTrackingInputStream result;
        synchronized (queue) {
            result = queue.poll();
        }
        // An empty pool yields null, so a fresh wrapper is built instead.
        if (result == null) {
            result = new ErrorTrackingInputStream();
        }
        result.init(other);
        return result;
    }

    ErrorTrackingInputStream() {
    }

    void init(InputStream other) {
        this.delegate = other;
    }

    @Override
    public int available() throws IOException {
        return this.delegate.available();
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public void mark(int readlimit) {
        this.delegate.mark(readlimit);
    }

    @Override
    public boolean markSupported() {
        return this.delegate.markSupported();
    }

    @Override
    public int read() throws IOException {
        try {
            return this.delegate.read();
        } catch (IOException e) {
            // Recorded before rethrowing, so the failure can still be read after a caller swallows
            // the exception.
            this.exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        try {
            return this.delegate.read(buffer);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override
    public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        try {
            return this.delegate.read(buffer, byteOffset, byteCount);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    @Override
    public void reset() throws IOException {
        synchronized (this) {
            this.delegate.reset();
        }
    }

    @Override
    public long skip(long n) throws IOException {
        try {
            return this.delegate.skip(n);
        } catch (IOException e) {
            this.exception = e;
            throw e;
        }
    }

    public IOException getException() {
        return this.exception;
    }

    public void recycle() {
        // Clearing the exception stops a reused wrapper from reporting an earlier stream's
        // failure.
        this.exception = null;
        this.delegate = null;
        Queue<ErrorTrackingInputStream> queue = pool;
        synchronized (queue) {
            queue.offer(this);
        }
    }
}
