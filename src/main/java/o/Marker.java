package o;

/**
 * Adds no members; it only names a distinct subtype of MarkerBase.
 */
public interface Marker extends MarkerBase {
}
