/*
 * Converts one input of type P into a result of type R.
 */
package o;

public interface Transformer<P, R>
{
    R apply(final P input);
}
