/*
 * Declares a closeable store that opens named sessions, each reporting a status, and stores or
 * loads records under typed keys.
 */
package o;

import java.io.Closeable;

public interface KeyValueStore extends Closeable {
  interface Session {
    SessionStatus getStatus();

    Session get(StoredRecord reservoirAllocation);

  }

  Session open(String reservoir);

  <C> void store(StoredRecord update, RecordKey<C> key, C value);

  <C> StoredRecord load(RecordKey<C> key, C value);

  // Narrowed from Closeable: closing does not throw IOException.
  @Override
  void close();

}
