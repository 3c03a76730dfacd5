/*
 * Logging entry points with empty bodies: every method ignores its arguments, and getLevel returns
 * -1 for any tag.
 */
package o;

public final class LogUtil {

    public static void debug(String tag) {
    }

    public static void debug(String tag, Object obj1, Object obj2) {
    }

    public static void log(String tag, Object obj1, Object obj2, Object obj3) {
    }

    public static void setLevel(String tag, int level) {
    }

    public static int getLevel(String tag) {
        return -1;
    }

    public static void reset() {
    }
}
