package o;

import java.io.Serializable;

/**
 * Interface that marks a class as being serializable.
 * <p>
 * Because this interface is just a marker, it declares no methods whatsoever.
 * </p>
 */
public interface SerializableMarker extends Serializable {}
