package util;

/**
 * Receives the location updates a {@link ForwardingLocationListener} passes on.
 */
public interface LocationReceiver {
    void onLocationUpdate(LocationUpdate update);
}
