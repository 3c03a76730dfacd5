package app

import com.jaldara.emea.base_kmm.data.vo.HostedPaymentConfirmationDTO
import com.jaldara.emea.order_kmm.data.vo.OnboardingMetadataDTO
import com.jaldara.emea.order_kmm.data.vo.SubmitOrderDTO

/** The menu's metadata (sizes, beans, milk choices) of a market and language, and an update sent for a placed order. */
interface MenuOrderDataSource {
    suspend fun fetchMenuMetadata(region: String, locale: String): OnboardingMetadataDTO

    suspend fun sendOrderUpdate(path: String, body: HostedPaymentConfirmationDTO): SubmitOrderDTO
}
