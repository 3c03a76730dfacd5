/*
 * Single-method factory that turns a ServiceConfig into a service object.
 */
package o;

public interface ServiceCreator
{
    GoogleServices create(final ServiceConfig p0);
}
