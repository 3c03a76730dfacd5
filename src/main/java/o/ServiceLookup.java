/*
 * Single-method lookup that returns a service object for a String key.
 */
package o;

public interface ServiceLookup
{
    GoogleServices lookup(final String p0);
}
