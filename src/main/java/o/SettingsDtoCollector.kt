/*
 * Maps each Realm change of app-settings entities to a nullable MarketAppSettingsDTO, built from
 * the first result, and forwards it downstream.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.appsettings.AppSettingsMarketEntity
import com.jaldara.emea.base_kmm.data.vo.appsettings.MarketAppSettingsDTO
import io.realm.kotlin.notifications.ResultsChange
import kotlinx.coroutines.flow.FlowCollector

class SettingsDtoCollector(private val collector: FlowCollector<MarketAppSettingsDTO?>) : FlowCollector<ResultsChange<AppSettingsMarketEntity>> {
    override suspend fun emit(value: ResultsChange<AppSettingsMarketEntity>) {
        val entity: AppSettingsMarketEntity? = value.list.firstOrNull()
        // An empty result emits null rather than being skipped, so observers see that no settings
        // remain.
        val dto = entity?.toDto()
        collector.emit(dto)
    }
}
