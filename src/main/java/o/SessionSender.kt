package o

import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO

class SessionSender(private val state: State) : Fetchable<SessionSender.Param, Unit> {
    /**
     * Hands the URL and payload to state; nothing is returned.
     */
    override suspend operator fun invoke(param: Param) {
        state.postDeviceDataSessionId(param.hrefUrl, param.data)
    }

    data class Param(
        val hrefUrl: String,
        val data: DeviceDataSessionIdRequestDTO
    )
}
