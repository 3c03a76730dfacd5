/*
 * Registers this device with a backend and stores the resulting device id and registration flag in
 * AppPreferenceStore. It also reports device actions to the backend. saveDevice, updateDevice and
 * fetchDeviceId all go through resolveToken, which returns the persisted uuid or stores a fallback
 * on first use. Both backend calls receive the LocationApiClientHolder. The Continuation-taking
 * overrides complete through call, so callers see either a result or the coroutine suspension
 * marker.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.RegisterDeviceDTO
import com.jaldara.emea.base_kmm.data.vo.ReportDeviceActionDTO
import com.jaldara.emea.base_kmm.data.vo.UADeviceDTO
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import common.LocalizationManagers
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class DeviceRegistrar(
    private val locationStateHolder: LocationApiClientHolder,
    private val transitionResult: AppPreferenceStore,
    private val appId: String,
    private val deviceModel: String,
    private val config: CameraPositionHolder,
    private val osVersion: String,
    private val brand: String,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
) : UADeviceRepository {

    override fun saveDevice(uaDevice: UADeviceDTO) {
        // Skips all work once a device id is stored. Two calls made before the first registration
        // finishes can both launch.
        if (transitionResult.getAirshipDeviceId().isNullOrEmpty())
            scope.launch {
                try {
                    storeDevice(uaDevice)
                } catch (e: Exception) {
                    // Already logged by register; the id stays unsaved so a later call retries.
                    if (e is CancellationException) throw e
                }
            }
    }

    /**
     * Unlike saveDevice, a failure here reaches the caller through the continuation.
     */
    override fun updateDevice(device: UADeviceDTO, cont: Continuation<in Unit>): Any? = call(cont) { storeDevice(device) }

    private suspend fun storeDevice(uaDevice: UADeviceDTO?) {
        // A null device registers nothing and leaves the stored id unchanged.
        if (uaDevice == null) {
            return
        }
        // Stored only after registering succeeds, so a failed registration is tried again later.
        val dto = buildRegisterDto(uaDevice)
        register(dto)
        transitionResult.setAirshipDeviceId(uaDevice.uaDeviceId)
    }

    private suspend fun buildRegisterDto(device: UADeviceDTO): RegisterDeviceDTO {
        // On first run this stores appId as the uuid, and the same token fills both id and
        // hardwareDeviceid.
        val token = resolveToken(appId)
        return RegisterDeviceDTO(
            id = token,
            brandDeviceName = brand,
            hardwareDeviceid = token,
            appVersion = deviceModel,
            countryCode = config.market,
            languageCode = LocalizationManagers.current().getLanguageCode(),
            uaDeviceId = device.uaDeviceId,
            osVersion = osVersion,
            uaChannelId = device.uaChannelId,
            notificationToken = device.notificationToken,
            uaInboxUserName = device.uaInboxUserName,
            defaultUser = device.userId
        )
    }

    private suspend fun register(dto: RegisterDeviceDTO) {
        try {
            o.registerDevice(
                locationStateHolder,
                dto
            )
            // Set only after the backend call returns without throwing.
            transitionResult.setAppRegistered(true)
        } catch (he: Exception) {
            he.printStackTrace()
            // Rethrowing makes storeDevice skip setAirshipDeviceId.
            throw he
        }
    }

    // Returns the stored token, or stores and returns the fallback when none is saved yet.
    override fun fetchDeviceId(storedValue: String, cont: Continuation<in String>): Any? = call(cont) { resolveToken(storedValue) }

    private suspend fun resolveToken(fallback: String): String {
        val previo = transitionResult.getUuid()
        // An empty stored uuid counts as absent: with "" stored and fallback "X", "X" is saved and
        // returned.
        return if (previo.isNotEmpty()) {
            previo
        } else {
            transitionResult.setUuid(fallback)
            fallback
        }
    }

    override fun registerDevice(regIdentifier: String, regServiceType: String, cont: Continuation<in Unit>): Any? = call(cont) { reportAction(regIdentifier, regServiceType) }

    /**
     * The parameters are swapped by name: token becomes actionCode, deviceId fills the card number
     * field, and the DTO's deviceId is the resolved token.
     */
    private suspend fun reportAction(token: String, deviceId: String) {
        val currentToken = resolveToken(appId)
        val dto = ReportDeviceActionDTO(
            deviceId = currentToken,
            actionCode = token,
            starbucksCardNumber = deviceId
        )
        o.reportDeviceAction(
            locationStateHolder,
            dto
        )
    }

    // Runs the suspending call for a Java-declared suspend method: the result, or the suspension marker.
    private fun <T> call(cont: Continuation<in T>, block: suspend () -> T): Any? =
        block.startCoroutineUninterceptedOrReturn(cont)
}
