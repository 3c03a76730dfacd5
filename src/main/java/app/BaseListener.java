/*
 * Marker interface that adds no members to Listener.
 */
package app;

public interface BaseListener extends Listener {
}
