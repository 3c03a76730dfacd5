package o;

/**
 * Declares no members; Marker extends it.
 */
public interface MarkerBase {
}
