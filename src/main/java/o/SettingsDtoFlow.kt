/*
 * Presents a Realm change flow of app-settings entities as a Flow of nullable settings DTOs,
 * mapped through SettingsDtoCollector.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.appsettings.AppSettingsMarketEntity
import com.jaldara.emea.base_kmm.data.vo.appsettings.MarketAppSettingsDTO
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SettingsDtoFlow(private val flow: Flow<ResultsChange<AppSettingsMarketEntity>>) : Flow<MarketAppSettingsDTO?> {
    override suspend fun collect(collector: FlowCollector<MarketAppSettingsDTO?>) {
        // Every collect starts its own upstream subscription, so each collector gets its own
        // mapped stream, and cancelling the collector cancels that subscription.
        flow.collect(SettingsDtoCollector(collector))
    }
}
