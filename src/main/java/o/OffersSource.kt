package o

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The cards the signed-in user's offers apply to (their card ids, from the profile); refresh asks
 * the readers to load the offers for them again.
 */
class OffersSource {
    private val cardIds = MutableStateFlow<List<String?>>(emptyList())
    private val refreshes = MutableStateFlow(0)

    val cards: StateFlow<List<String?>> get() = cardIds
    val refreshCount: StateFlow<Int> get() = refreshes

    fun saveOffers(ids: List<String?>) {
        cardIds.value = ids
    }

    fun refresh() {
        refreshes.value = refreshes.value + 1
    }
}
