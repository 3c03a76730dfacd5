/*
 * Declares an empty marker interface that only extends BaseMarker and adds no methods.
 */
package o;

public interface ArrayWrapper extends BaseMarker {
}
