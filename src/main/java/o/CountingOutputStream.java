/*
 * Wraps an output stream so that every write is forwarded and a running byte total is reported to
 * RequestMetrics as the request size. When the wrapped stream throws IOException, each method
 * first records the response completed time from the shared timer, logs the metrics through
 * GmsVersion.logFailure, and then rethrows. Close reports the final size and the request completed
 * time before closing the wrapped stream.
 */
package o;

import java.io.IOException;
import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    /**
     * -1 means no write has succeeded yet, so close skips setting a size. The first write counts
     * from 0: writing 3 bytes and then 5 bytes gives 3 and then 8.
     */
    long bytesWritten = -1;
    private final OutputStream out;
    RequestMetrics metrics;
    private final RequestTimer timer;

    public CountingOutputStream(OutputStream outputStream, RequestMetrics metrics, RequestTimer timer) {
        this.out = outputStream;
        this.metrics = metrics;
        this.timer = timer;
    }

    @Override
    public void close() throws IOException {
        long j = this.bytesWritten;
        if (j != -1) {
            this.metrics.setRequestSize(j);
        }
        // Taken before the wrapped close, so the time spent closing is not part of the request
        // duration.
        this.metrics.setRequestCompletedTime(this.timer.getDuration());
        try {
            this.out.close();
        } catch (IOException e) {
            this.metrics.setResponseCompletedTime(this.timer.getDuration());
            GmsVersion.logFailure(this.metrics);
            throw e;
        }
    }

    @Override
    public void flush() throws IOException {
        try {
            this.out.flush();
        } catch (IOException e) {
            this.metrics.setResponseCompletedTime(this.timer.getDuration());
            GmsVersion.logFailure(this.metrics);
            throw e;
        }
    }

    @Override
    public void write(int i) throws IOException {
        try {
            this.out.write(i);
            // The count changes only after the wrapped write returns, so a write that throws adds
            // nothing.
            long j = (this.bytesWritten == -1 ? 0 : this.bytesWritten) + 1;
            this.bytesWritten = j;
            this.metrics.setRequestSize(j);
        } catch (IOException e) {
            this.metrics.setResponseCompletedTime(this.timer.getDuration());
            GmsVersion.logFailure(this.metrics);
            throw e;
        }
    }

    @Override
    public void write(byte[] bArr) throws IOException {
        try {
            this.out.write(bArr);
            long length = (this.bytesWritten == -1 ? 0 : this.bytesWritten) + bArr.length;
            this.bytesWritten = length;
            this.metrics.setRequestSize(length);
        } catch (IOException e) {
            this.metrics.setResponseCompletedTime(this.timer.getDuration());
            GmsVersion.logFailure(this.metrics);
            throw e;
        }
    }

    @Override
    public void write(byte[] bArr, int i, int i2) throws IOException {
        try {
            this.out.write(bArr, i, i2);
            // Adds the requested length i2, not bArr.length, so slice writes count only the bytes
            // in the slice.
            long j = (this.bytesWritten == -1 ? 0 : this.bytesWritten) + i2;
            this.bytesWritten = j;
            this.metrics.setRequestSize(j);
        } catch (IOException e) {
            this.metrics.setResponseCompletedTime(this.timer.getDuration());
            GmsVersion.logFailure(this.metrics);
            throw e;
        }
    }
}
