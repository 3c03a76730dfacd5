/*
 * Marker interface with no methods; BaseView extends it, so every BaseView is also a ViewMarker.
 */
package o;

public interface ViewMarker {
}
