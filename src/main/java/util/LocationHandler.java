package util;

/**
 * The delegate handed to {@link ForwardingLocationListener}; it receives its location updates.
 */
public interface LocationHandler extends LocationReceiver {
}
