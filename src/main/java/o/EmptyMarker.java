/*
 * Declares no methods, so implementing it requires no code.
 */
package o;

public interface EmptyMarker {
}
