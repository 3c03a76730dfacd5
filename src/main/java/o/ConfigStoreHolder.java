/*
 * Extends KeyValueConfigStore and exposes one shared DefaultConfigStore instance as the constant
 * DEFAULT.
 */
package o;

public interface ConfigStoreHolder extends KeyValueConfigStore {

    ConfigStoreHolder DEFAULT = new DefaultConfigStore();

}
