/*
 * Declares two log methods, one taking one string and one taking two.
 */
package o;

public interface AnalyticsLogger {
    void log(String str, String str2);

    void log(String str);
}
