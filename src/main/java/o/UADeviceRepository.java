/*
 * Declares device-record operations: fetching a device id for a String argument, saving a device
 * directly, and updating or registering one through Kotlin suspend-style Continuation calls.
 */
package o;

import com.jaldara.emea.base_kmm.data.vo.UADeviceDTO;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface UADeviceRepository {
    Object fetchDeviceId(String storedValue, Continuation<? super String> $completion);
    void saveDevice(UADeviceDTO deviceDTO);
    public Object updateDevice(UADeviceDTO device, Continuation<? super Unit> $completion);
    public Object registerDevice(String regIdentifier, String regServiceType, Continuation<? super Unit> $completion);

}
