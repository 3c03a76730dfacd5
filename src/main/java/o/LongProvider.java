/*
 * Declares a single method that supplies a long value.
 */
package o;

public interface LongProvider {
    public long getValue();
}
