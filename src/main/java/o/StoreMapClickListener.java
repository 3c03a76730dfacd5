package o;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.jaldara.emea.ui.dialogs.alertdialog.StoreConfirmationDialog;

/**
 * Map click listener that passes each tapped position to StoreConfirmationDialog.handleMapClick.
 */
public final class StoreMapClickListener implements GoogleMap.OnMapClickListener {
    // opaque-predicate counters
    private static int seed = 1;
    /**
     * It holds no dialog reference, because handleMapClick is static and takes only the LatLng.
     */
    private static int state;

    @Override
    public final void onMapClick(LatLng latLng) {
        int next = seed + 95;
        state = next % 128;
        int parity = next % 2;
        // Only the coordinates are forwarded, so the handler cannot tell which map instance was
        // tapped.
        StoreConfirmationDialog.handleMapClick(latLng);
        if (parity != 0) {
            // odd counter values fail on purpose
            int length = ((Object[]) null).length;
        }
    }
}
