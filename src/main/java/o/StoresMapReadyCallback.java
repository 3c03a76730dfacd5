/*
 * Relays the Google Maps ready callback to StoresFragment.onMapReady with the stored fragment and
 * the delivered map. Two static counters are stepped modulo 128 around that call, and their parity
 * decides only what happens after the fragment has been notified.
 */
package o;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.jaldara.emea.features.stores.StoresFragment;

public final class StoresMapReadyCallback implements OnMapReadyCallback {

    private static int savedState = 0;
    private static int state = 1;
    public final StoresFragment fragment;

    public StoresMapReadyCallback(StoresFragment storesFragment) {
        this.fragment = storesFragment;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {

        try {
            state = (savedState + 57) % 128;

            int i = state % 2;
        } catch (Exception exception) {
            throw exception;
        }

        StoresFragment.onMapReady(this.fragment, googleMap);

        // From the initial values, state is 57 at this point and savedState becomes 74, which is
        // even.
        savedState = (state + 17) % 128;
        if ((savedState % 2) != 0) {
            // Throws an ArithmeticException when the counter is odd.
            int i2 = 78 / 0;
        }
    }
}
