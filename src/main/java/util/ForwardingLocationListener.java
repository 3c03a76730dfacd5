/*
 * Hands Android location fixes, each wrapped in a LocationUpdate, to a receiver given at
 * construction. The constructor looks up the system LocationManager and at once forwards a cached
 * last-known fix, so the receiver can get a location before any live update arrives. Live fixes
 * come through onLocationChanged, while the provider and status callbacks forward nothing.
 */
package util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

final class ForwardingLocationListener implements android.location.LocationListener {

    /**
     * Taken from the Context passed to the constructor and used here only to read last-known
     * fixes; no updates are requested in this class.
     */
    private final LocationManager locationManager;
    private final LocationReceiver delegate;
    // Counters stepped on every call; some branches throw depending on their parity.
    private static int counter;
    private static int state = 1;

    public ForwardingLocationListener(final LocationHandler delegate, final Context context) {
        this.delegate = delegate;
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Must run after both fields are set, because pickLocation reads locationManager and
        // forward uses delegate.
        pickLocation();
    }

    /**
     * Gets the last known location from the GPS and network providers and forwards the GPS one
     * when it is newer, else the network one, to the {@link LocationReceiver}.
     */
    private void pickLocation() {
        int next = state + 55;
        counter = next % 128;
        Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        // Zero stands for a missing fix, so a provider with no location loses the time comparison
        // below to one that has a fix.
        long gpsTime = 0L;
        long netTime = 0L;

        // Only get time if there's a non-null location from the provider
        if (gpsLocation != null) {
            counter = (state + 3) % 128;
            gpsTime = gpsLocation.getTime();
            counter = (state + 73) % 128;
        }

        if (networkLocation != null) {
            next = state + 95;
            counter = next % 128;
            if (next % 2 != 0) {
                networkLocation.getTime();
                throw null;
            }
            netTime = networkLocation.getTime();
        }

        // The comparison is strict. With GPS at 5000 ms and network at 3000 ms, the difference of
        // 2000 picks the GPS fix. Equal times, including both being zero, fall through to the
        // network fix.
        if (0L < gpsTime - netTime) {
            counter = (state + 105) % 128;
            if (gpsLocation != null) {
                next = state + 85;
                counter = next % 128;
                if (next % 2 == 0) {
                    forward(gpsLocation);
                    next = counter + 81;
                    state = next % 128;
                    if (next % 2 != 0) {
                        return;
                    }
                    throw null;
                }
                forward(gpsLocation);
                throw null;
            }
        }

        // Reached when the GPS fix is absent or not newer; if both providers are empty, nothing is
        // forwarded.
        if (networkLocation != null) {
            state = (counter + 47) % 128;
            forward(networkLocation);
            counter = (state + 95) % 128;
        }

        next = state + 11;
        counter = next % 128;
        if (next % 2 != 0) {
            ((ForwardingLocationListener) null).superHashCode();
            throw null;
        }
    }

    /**
     * Forwards the {@code location} to the {@link LocationReceiver}.
     *
     * @param location The location update to be forwarded.
     */
    private void forward(Location location) {
        final LocationUpdate locationAjax = new LocationUpdate(location);
        // The receiver is called synchronously, so it runs inside pickLocation or inside the
        // platform callback.
        delegate.onLocationUpdate(locationAjax);
        counter = (state + 84 - 1) % 128;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Mirrors forward, so live updates and the startup fix reach the receiver in the same
        // form.
        LocationUpdate locationAjax = new LocationUpdate(location);
        delegate.onLocationUpdate(locationAjax);
        // (state & 47) + (state | 47) equals state + 47; for state 1 that is 1 + 47 = 48.
        counter = ((state & 47) + (state | 47)) % 128;
    }

    @Override
    public void onProviderDisabled(String provider) {
        counter = (state + 76 - 1) % 128;
    }

    @Override
    public void onProviderEnabled(String provider) {
        state = (counter + 72 - 1) % 128;
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        int next = (state & 41) + (state | 41);
        counter = next % 128;
        if (next % 2 == 0) {
            return;
        }
        int quotient = 19 / 0;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
