/*
 * A key-value config store whose put methods return the store, so calls can be chained.
 */
package o;

public interface KeyValueConfigStore {

    KeyValueConfigStore put(String key, String value);

    KeyValueConfigStore put(String key, Number value);

    void clear();

    Editor edit();
}
