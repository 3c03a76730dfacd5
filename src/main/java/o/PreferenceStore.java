package o;

/**
 * Every method but clear takes a string; put also has a two-string overload.
 */
public interface PreferenceStore {
    void remove(String str);

    void put(String str, String str2);

    boolean contains(String str);

    String resolve(String str);

    void clear();
}
