package o

import com.jaldara.emea.base_kmm.data.vo.appsettings.MarketAppSettingsDTO
import kotlinx.coroutines.flow.Flow

/** The market app settings, as a flow that emits again whenever they are refreshed. */
interface SettingsSource {
    fun marketAppSettings(): Flow<MarketAppSettingsDTO>
}
