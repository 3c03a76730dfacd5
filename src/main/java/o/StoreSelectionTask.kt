package o

import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import kotlinx.coroutines.CoroutineScope

/** Moves the selection to [store]: the flag in both store lists, then the selected store. */
internal class StoreSelectionTask(
    private val store: NearbyStore,
    private val repository: StoresRepository,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        repository.selectionFlow.value.nearbyStore?.let { repository.markStoreSelected(it, false) }
        repository.markStoreSelected(store, true)
        repository.saveSnapshot(SelectedStore(SelectionState.SELECTED, store.copy(isSelected = true)))
    }
}
