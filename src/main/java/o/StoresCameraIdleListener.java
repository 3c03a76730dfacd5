/*
 * Relays each Google Maps camera-idle event to StoresMapController.handleCameraIdle for the stored
 * controller, stepping two static counters around the call.
 */
package o;

import com.google.android.gms.maps.GoogleMap;

import common.StoresMapController;

public final class StoresCameraIdleListener implements GoogleMap.OnCameraIdleListener {
    private static int guard = 1;
    private static int guardNext;
    public final StoresMapController enabled;

    public StoresCameraIdleListener(StoresMapController controller) {
        this.enabled = controller;
    }

    @Override
    public final void onCameraIdle() {
        try {
            // Both counters wrap at 128; starting from guard 1, the first call sets guardNext to
            // 50 and guard to 121.
            int i = guard + 49;
            int i2 = i % 128;
            guardNext = i2;
            int i1 = i % 2;
            StoresMapController.handleCameraIdle(this.enabled);
            int i3 = guardNext + 71;
            int i4 = i3 % 128;
            guard = i4;
            int i5 = i3 % 2;
        } catch (Exception e) {
            throw e;
        }
    }
}
