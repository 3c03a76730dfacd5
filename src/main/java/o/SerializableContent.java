/*
 * Marker interface that makes implementing types Java-serializable without adding any methods.
 */
package o;

import java.io.Serializable;

public interface SerializableContent extends Serializable {
}
