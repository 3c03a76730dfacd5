/*
 * Keeps one nearby store in a nullable state flow, fills it by store number and shows it to
 * observers only once it is set. A refresh sends the current store to the updater and, on success,
 * toggles its favorite flag. Location requests pass the trigger's result to a callback.
 */
package o

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

class NearbyStoreViewModel(
    private val providerStub: ProviderStub,
    private val trigger: AsyncAction<Unit, LatLngDTO>,
    private val storeUpdater: StoreUpdater,
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
) : ScopedViewModel(accountInfo, transition) {

    override val viewState = toHolder(
        combine(loading, error) { z, events -> CurrentLocationRequest(z, events) }
    )

    /**
     * As a getter, this reads nearbyStoreFlow after construction; as an initializer it would run
     * before that field below is set.
     */
    val nearbyStore get() = toHolder(nearbyStoreFlow.filterNotNull())

    private val nearbyStoreFlow = MutableStateFlow<NearbyStore?>(null)

    private var refreshJob: Job? = null

    fun loadStore(storeNumber: String) = launchSafely {
        nearbyStoreFlow.value = providerStub.fetch(Pair(storeNumber, true))
    }

    fun fetchLocation(result: (LatLngDTO) -> Unit) = launchSafely {
        val location = trigger.execute(Unit)
        result(location)
    }

    fun refreshStore() {
        // Returns early while an earlier refresh is still active.
        if (refreshJob?.isActive == true) return
        refreshJob = launchSafely {
            // With no store loaded, the job ends without calling the updater.
            val nearbyStore = nearbyStoreFlow.value ?: return@launchSafely
            val result = runCatching { storeUpdater.fetch(nearbyStore) }.isSuccess
            // Flip the store's flag only after the update went through.
            if (result) {
                nearbyStoreFlow.value = nearbyStore.copy(isFavorite = !nearbyStore.isFavorite)
            }
        }
    }

    override fun releaseResources() {
        super.releaseResources()
        providerStub.refresh()
    }
}
