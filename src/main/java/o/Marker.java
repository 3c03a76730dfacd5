package o;

/**
 * Adds no members; it only names a distinct subtype of MarkerBase.
 * Declares no members; it only tags the types that implement it.
 */
public interface Marker extends MarkerBase {
}
