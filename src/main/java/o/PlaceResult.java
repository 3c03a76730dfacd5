package o;

/**
 * A place found by a {@link NearbySearch}, whose details it can also fetch.
 */
public class PlaceResult {
}
