package util;

import android.location.Location;

/**
 * One location fix, as forwarded to a {@link LocationReceiver}.
 */
public final class LocationUpdate {
    private final Location location;

    public LocationUpdate(Location location) {
        this.location = location;
    }

    public Location getLocation() {
        return location;
    }
}
