package o;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds handlers registered per key type. A lookup returns the first handler whose registered type is assignable
 * from the requested type.
 */
public class TypedRegistry {


  private final List<Entry<?>> entries = new ArrayList<>();

  /**
   * Entries are kept in registration order, and duplicate types are allowed. The earlier entry is
   * the one find returns.
   */
  public <Z> void register(Class<Z> keyType, TypeHandler<Z> handler ) {
    synchronized (this) {
      entries.add(new Entry(keyType, handler));
    }
  }

  @SuppressWarnings("unchecked")
  public <Z> TypeHandler<Z> find(Class<Z> key) {
    synchronized (this) {
      // The first assignable entry wins, so an earlier supertype shadows a later subtype. For
      // example, an Object entry registered first matches every key. Returns null when nothing
      // matches.
      for (int i = 0, size = entries.size(); i < size; i++) {
        Entry<?> e = entries.get(i);
        if (e.matches(key)) {
          return (TypeHandler) e.handler;
        }
      }
    }
    return null;
  }

  static final class Entry<T> {
    private final Class<T> type;
  final TypeHandler<T> handler;

    Entry(Class<T> type, TypeHandler<T> handler) {
      this.type = type;
      this.handler = handler;
    }

    boolean matches(Class<?> key) {
      return type.isAssignableFrom(key);
    }
  }
}
