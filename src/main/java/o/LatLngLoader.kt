package o

import kotlinx.coroutines.flow.first

internal class LatLngLoader constructor(private val repository: StoresRepository) {

    /** Publishes the first valid location; any failure is swallowed. */
    suspend fun load() {
        // first() stops after one valid location; if none arrives, it throws and latLngLiveData
        // stays unchanged.
        runCatching {
            LatLngFlow(repository
                .storeRepository
                .getConfigState())
                .first()
                .let {
                    repository.latLngLiveData.value = it
                }
        }
    }
}
