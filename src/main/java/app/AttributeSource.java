/*
 * Reads named attributes as int, long, boolean, string, string array or resource id, mostly with a
 * fallback default, and lists attribute names by index up to getCount.
 */
package app;

public interface AttributeSource {
    int getInt(String name);

    String getString(String name, String defaultValue);

    int getInt(String name, int defaultValue);

    String getString(String name);

    boolean getBoolean(String name, boolean defaultValue);

    String getName(int index) throws IndexOutOfBoundsException;

    String[] getStringArray(String name);

    int getCount();

    int getResourceId(String name, int defaultValue);

    long getLong(String name, long defaultValue);
}
