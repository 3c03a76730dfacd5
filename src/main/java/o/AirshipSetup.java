/*
 * Declares two methods: one taking a UAirship, one returning a UADeviceDTO.
 */
package o;

import com.jaldara.emea.base_kmm.data.vo.UADeviceDTO;
import com.urbanairship.UAirship;

public interface AirshipSetup {
    void onAirshipReady(UAirship airship);

    UADeviceDTO getDevice();
}
