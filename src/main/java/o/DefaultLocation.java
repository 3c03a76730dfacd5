/*
 * Returns a new LatLngDTO built from 0.1, 0.1 and 0 on every call, while updating static counter
 * fields.
 */
package o;

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO;

public final class DefaultLocation {
    private static int sequence;
    private static int lastSequence = 1;

    public static final LatLngDTO createDefaultLatLng() {
        LatLngDTO latLngDTO = new LatLngDTO(0.1d, 0.1d, 0);
        int next = lastSequence + 115;
        sequence = next % 128;
        if (next % 2 == 0) {
            return latLngDTO;
        }
        ((Object) null).hashCode();
        return latLngDTO;
    }
}
