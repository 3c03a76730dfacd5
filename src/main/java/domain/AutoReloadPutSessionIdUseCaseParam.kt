package domain

import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO

/**
 * Parameters for putting the auto-reload session id of a card.
 */
data class AutoReloadPutSessionIdUseCaseParam(
    val hrefUrl: String,
    val data: DeviceDataSessionIdRequestDTO,
    val card: Card
)
