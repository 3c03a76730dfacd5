/*
 * Resolves a request through the settings source; for a detail result with a store id, it looks up
 * that store and updates the detail from it.
 */
package o

import com.jaldara.emea.base_kmm.data.api.errors.model.StarbucksErrorLinks
import com.jaldara.emea.base_kmm.data.vo.NearbyStore

class GeofencingClient(private val settings: SettingsSource, private val provider: ProviderStub) :
    Fetchable<StarbucksErrorLinks, ExtractResult> {

    override suspend fun fetch(request: StarbucksErrorLinks): ExtractResult {

        val geocodeToStoreData = settings.resolve(request)

        if (geocodeToStoreData is ExtractResult.Detail) {
            // Other result kinds, or a null store id, are returned unchanged without any lookup.
            geocodeToStoreData.storeId()?.apply {
                val pair = Pair(this.toString(), false)

                val interactionSource: NearbyStore = provider.lookup(pair)

                val currentStore = interactionSource.rum()
                geocodeToStoreData.update(currentStore)
            }
        }

        return geocodeToStoreData
    }
}
