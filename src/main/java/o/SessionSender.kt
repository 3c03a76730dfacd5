/*
 * Adapts the store's sendDeviceDataSessionId to the Fetchable interface and forwards both fields
 * of Param.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SessionSender(private val state: PaymentMethodStore) : Fetchable<SessionSender.Param, Unit> {
    override suspend fun fetch(param: Param) {
        // The store's Java-declared suspend call, which takes the continuation.
        suspendCoroutineUninterceptedOrReturn<Unit> { state.sendDeviceDataSessionId(param.hrefUrl, param.data, it) }
    }

    /**
     * Bundles the target href with the device session request body.
     */
    data class Param(
        val hrefUrl: String,
        val data: DeviceDataSessionIdRequestDTO
    )
}
