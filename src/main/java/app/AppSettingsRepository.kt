package app

import com.jaldara.emea.base_kmm.data.api.errors.model.StarbucksErrorLinks
import com.jaldara.emea.base_kmm.data.vo.appsettings.MarketAppSettingsDTO
import kotlinx.coroutines.flow.Flow

/**
 * The market app settings: fetched from the API, kept in the app's Realm and observed from there.
 */
interface AppSettingsRepository {
    fun observeMarketSettings(): Flow<MarketAppSettingsDTO>

    /** Refreshes the stored settings when they are stale, retrying until it succeeds. */
    fun clear()

    suspend fun refreshSettings()

    suspend fun submitKey(key: String?)

    suspend fun getPaymentErrorDetails(links: StarbucksErrorLinks): PaymentErrorDetails?
}
