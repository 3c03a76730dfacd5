/*
 * Callback contract that receives one LatLngDTO value per call.
 */
package o;

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO;

public interface LatLngListener {
    void onGetStatsCompleted(LatLngDTO latLngDTO);
}
