/*
 * Fetches a String via fetchDeviceId with the stored key and continuation; its return is the
 * result unless it signals suspension.
 */
package o

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class RetryStep(
    private val key: String,
    private val deviceRegistry: DeviceRegistry
) : Fetchable<Unit, String> {
    override suspend fun fetch(param: Unit): String =
        suspendCoroutineUninterceptedOrReturn { deviceRegistry.fetchDeviceId(key, it) }
    override fun refresh() {
        super.refresh()
    }
}
