package o;

public interface ConfigStore {

    /**
     * Both put overloads return the store, so calls can be chained.
     */
    ConfigStore put(String key, String value);

    ConfigStore put(String key, Number value);

    void clear();

    Editor edit();
}
