/*
 * Forwards the Airship SDK's ready callback to the application object captured at construction, so
 * that the application's Airship setup runs once a UAirship instance exists.
 */
package o;

import com.jaldara.emea.StarbucksApplication;
import com.urbanairship.UAirship;

public final class AirshipReadyListener implements UAirship.OnReadyCallback {
    /**
     * Set once in the constructor. Each ready callback passes its UAirship to this object.
     */
    public final StarbucksApplication app;
    private static int opState = 0;
    private static int opStateAlt = 1;

    public AirshipReadyListener(StarbucksApplication starbucksApplication) {
        this.app = starbucksApplication;
    }

    @Override // com.urbanairship.UAirship.OnReadyCallback
    public final void onAirshipReady(UAirship uAirship) {
        // The shared counters advance on each callback. opState becomes (opStateAlt + 121) mod
        // 128, so the first call gives 1 + 121 = 122.
        int i = opStateAlt + 121;
        opState = i % 128;
        int i1 = i % 2;
        // Hands the ready UAirship to the stored app; the counters around it do not alter this call.
        this.app.initUrbanAirship(uAirship);
        int i2;
        try {
            i2 = opState;
        } catch (Exception e) {
            throw e;
        }
        // opStateAlt then becomes (opState + 63) mod 128: 122 + 63 = 185, which leaves 57.
        int i3 = i2 + 63;
        int i4 = i3 % 128;
        try {
            opStateAlt = i4;
        } catch (Exception e) {
            throw e;
        }
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            ((Object) null).hashCode();
            return;
        } catch (Throwable e) {
            throw e;
        }
    }
}
