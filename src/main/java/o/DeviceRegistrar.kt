package o

import com.jaldara.emea.base_kmm.data.vo.RegisterDeviceDTO
import com.jaldara.emea.base_kmm.data.vo.ReportDeviceActionDTO
import com.jaldara.emea.base_kmm.data.vo.UADeviceDTO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class DeviceRegistrar(
    private val locationStateHolder: LocationStateHolder,
    private val transitionResult: ActivityTransitionResult,
    private val appId: String,
    private val deviceModel: String,
    private val config: CameraPositionHolder,
    private val osVersion: String,
    private val brand: String,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
) : UADeviceRepository {

    override fun saveDevice(uaDevice: UADeviceDTO) {
        // Runs only when no device id is saved yet; work is launched on scope, so this returns
        // before registration finishes.
        if (transitionResult.getSavedDeviceId().isNullOrEmpty())
            scope.launch {
                storeDevice(uaDevice)
            }
    }

    /**
     * A null device stores nothing and registers nothing.
     */
    override suspend fun storeDevice(uaDevice: UADeviceDTO?) {
        if (uaDevice == null) {
            return
        }
        // Stored before registering, so the id stays saved even when registration fails.
        transitionResult.storeDeviceId(uaDevice.uaDeviceId)
        val dto = buildRegisterDto(uaDevice)
        register(dto)
    }

    private suspend fun buildRegisterDto(device: UADeviceDTO): RegisterDeviceDTO {
        // The resolved token fills both appId and emailHash; the first call saves appId as the
        // token.
        val token = resolveToken(appId)
        return RegisterDeviceDTO(
            appId = token,
            brand = brand,
            emailHash = token,
            model = deviceModel,
            na = config.positionId,
            l8 = LocationAvailability.currentState().localeSource,
            newResetUuid = device.uaDeviceId,
            operatingSystem = osVersion,
            phone = device.model,
            serialnumber = device.serial,
            systemName = device.name,
            type = device.manufacturer
        )
    }

    private suspend fun register(dto: RegisterDeviceDTO) {
        try {
            DeviceApi.registerDevice(
                locationStateHolder,
                dto
            )
            transitionResult.markRegistered(true)
        } catch (he: Exception) {
            he.printStackTrace()
        }
    }

    // Returns the stored token, or stores and returns the fallback when none is saved yet.
    override suspend fun resolveToken(fallback: String): String {
        val previo = transitionResult.getSavedToken()
        return if (previo.isNotEmpty()) {
            previo
        } else {
            transitionResult.saveToken(fallback)
            fallback
        }
    }

    override suspend fun reportAction(token: String, deviceId: String) {
        val currentToken = resolveToken(appId)
        // The token argument goes into na, while appId carries the resolved token.
        val dto = ReportDeviceActionDTO(
            appId = currentToken,
            na = token,
            newResetUuid = deviceId
        )
        DeviceApi.reportDeviceAction(
            locationStateHolder,
            dto
        )
    }
}
