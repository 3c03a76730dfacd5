/*
 * Receives the map once it is ready and hands it to StoreConfirmationDialog.bindMap, together with
 * the dialog given at construction.
 */
package o;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.jaldara.emea.ui.dialogs.alertdialog.StoreConfirmationDialog;

public final class StoreMapReadyCallback implements OnMapReadyCallback {
    // opaque-predicate counters
    private static int seed = 1;
    private static int state;
    /**
     * The dialog the ready map is bound to; it is set once in the constructor.
     */
    public final StoreConfirmationDialog dialog;

    public StoreMapReadyCallback(StoreConfirmationDialog storeConfirmationDialog) {
        this.dialog = storeConfirmationDialog;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        int next = state + 59;
        seed = next % 128;
        // The dialog gets the map only through this call, so it has no map until onMapReady fires.
        StoreConfirmationDialog.bindMap(this.dialog, googleMap);
        next = seed + 13;
        state = next % 128;
    }
}
