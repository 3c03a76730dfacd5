/*
 * Wraps an InputStream, forwards every call to it, and reports usage to a StreamTracker.
 * Successful reads and skips add to a cumulative byte count. The first end-of-stream result or
 * close stamps the end time from the Clock. Any IOException from the wrapped stream records the
 * current time, logs the tracker through StreamLogger and is rethrown. The fields use -1 to mean
 * "not yet known"; startTime is seeded from the tracker and, if that is -1, the first read or skip
 * sets it.
 */
package o;

import java.io.IOException;
import java.io.InputStream;

/**
 * A stream that delegates all operations to another InputStream while collecting metrics
 * on the stream usage through a StreamTracker.
 */
public final class MeteredInputStream extends InputStream {

  private final InputStream input;
  private final StreamTracker tracker;
  private final Clock stateIndex;
  /**
   * position stays -1 until the first successful read or skip, and then holds the running total of
   * bytes.
   */
  private long position = -1;
  private long startTime;
  /**
   * endTime stays -1 until end of stream is seen or close runs. Whichever comes first keeps its
   * timestamp.
   */
  private long endTime = -1;

  public MeteredInputStream(InputStream wrapped, StreamTracker streamCollector, Clock clock) {
    this.stateIndex = clock;
    this.input = wrapped;
    this.tracker = streamCollector;
    startTime = streamCollector.startNanos();
  }

  @Override
  public int available() throws IOException {
    try {
      return input.available();
    } catch (IOException e) {
      tracker.recordTime(stateIndex.now());
      StreamLogger.logError(tracker);
      throw e;
    }
  }

  @Override
  public void close() throws IOException {
    // A time stamped earlier at end of stream wins over the close time, because the close time is
    // used only when endTime is still -1.
    long time = stateIndex.now();
    if (endTime == -1) {
      endTime = time;
    }

    try {
      input.close();
      // Bytes and start time are reported only if set, so a stream closed without any read reports
      // neither.
      if (position != -1) {
        tracker.recordBytes(position);
      }
      if (startTime != -1) {
        tracker.recordStart(startTime);
      }
      tracker.recordTime(endTime);
      tracker.finish();
    } catch (IOException e) {
      tracker.recordTime(stateIndex.now());
      StreamLogger.logError(tracker);
      throw e;
    }
  }

  @Override
  public void mark(int readlimit) {
    // mark and reset are passed straight through without rewinding position, so bytes read again
    // after reset are counted again.
    input.mark(readlimit);
  }

  @Override
  public boolean markSupported() {
    return input.markSupported();
  }

  @Override
  public int read() throws IOException {
    try {
      int read = input.read();
      long time = stateIndex.now();
      if (startTime == -1) {
        startTime = time;
      }
      // Only the first end-of-stream result stamps endTime and finishes the tracker. Every byte
      // read goes to the byte count.
      if (read == -1 && endTime == -1) {
        endTime = time;
        tracker.recordTime(time);
        tracker.finish();
      } else if (read != -1) {
        // Math.max turns the -1 sentinel into 0, so the first byte sets position to 1.
        tracker.recordBytes(position = Math.max(position, 0) + 1);
      }
      return read;
    } catch (IOException e) {
      tracker.recordTime(stateIndex.now());
      StreamLogger.logError(tracker);
      throw e;
    }
  }

  @Override
  public int read(byte[] buffer, int offset, int length) throws IOException {
    try {
      int read = input.read(buffer, offset, length);
      long time = stateIndex.now();
      if (startTime == -1) {
        startTime = time;
      }
      if (read == -1 && endTime == -1) {
        endTime = time;
        tracker.recordTime(time);
        tracker.finish();
      } else if (read != -1) {
        // recordBytes receives the running total rather than the per-call count. For example,
        // reads of 100 and then 50 report 100 and then 150.
        tracker.recordBytes(position = Math.max(position, 0) + read);
      }
      return read;
    } catch (IOException e) {
      tracker.recordTime(stateIndex.now());
      StreamLogger.logError(tracker);
      throw e;
    }
  }

  @Override
  public int read(byte[] buffer) throws IOException {
    try {
      int read = input.read(buffer);
      long time = stateIndex.now();
      if (startTime == -1) {
        startTime = time;
      }
      if (read == -1 && endTime == -1) {
        endTime = time;
        tracker.recordTime(time);
        tracker.finish();
      } else if (read != -1) {
        tracker.recordBytes(position = Math.max(position, 0) + read);
      }
      return read;
    } catch (IOException e) {
      tracker.recordTime(stateIndex.now());
      StreamLogger.logError(tracker);
      throw e;
    }
  }

  @Override
  public void reset() throws IOException {
    try {
      input.reset();
    } catch (IOException e) {
      tracker.recordTime(stateIndex.now());
      StreamLogger.logError(tracker);
      throw e;
    }
  }

  @Override
  public long skip(long byteCount) throws IOException {
    try {
      long skipped = input.skip(byteCount);
      long time = stateIndex.now();
      if (startTime == -1) {
        startTime = time;
      }
      // Unlike the read methods, this path records the end time but does not call finish. Any
      // other result, including 0, is added to position.
      if (skipped == -1 && endTime == -1) {
        endTime = time;
        tracker.recordTime(time);
      } else {
        tracker.recordBytes(position = Math.max(position, 0) + skipped);
      }
      return skipped;
    } catch (IOException e) {
      tracker.recordTime(stateIndex.now());
      StreamLogger.logError(tracker);
      throw e;
    }
  }
}
