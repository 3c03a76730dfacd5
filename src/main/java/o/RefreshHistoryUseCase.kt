/*
 * Refreshes stored history items by loading them, filling blank card nicknames from saved cards,
 * setting each payment's store name from a store lookup, and then saving the list. Each step takes
 * and returns the whole list, in that order.
 */
package o

class RefreshHistoryUseCase(
    private val historyRepository: HistoryRepository,
    private val cardRepository: CardRepository,
    private val nearbyStoreFinder: NearbyStoreFinder,
    private val transitionLogger: TransitionLogger
) : UseCase<Unit> {

    override suspend fun process(value: Unit) {
        var items = historyRepository.getItems()
        items = enrichStores(items)
        items = processStores(items)

        // The helpers return an empty list unchanged, so this branch runs only when the repository
        // returned no items, and then nothing is saved.
        if (items.isEmpty()) {
            transitionLogger.logTransition(TransitionType.STORE_HISTORY)
        } else {
            historyRepository.saveItems(items)
        }
    }

    // Fills in a missing card nickname from the matching card of the same payment method.
    private suspend fun enrichStores(stores: List<HistoryItem>): List<HistoryItem> {
        if (stores.isEmpty()) return stores

        val cards = cardRepository.loadItems()

        return stores.map { detail ->
            val committedReceipt = detail.card
            val pmid = committedReceipt?.paymentMethodId
            val storeName = detail.card?.nickname

            if (TextChecks.hasText(pmid) && storeName.isNullOrBlank()) {
                // apply changes the card in place, so the same item is returned; when no card
                // matches, the nickname becomes an empty string.
                detail.card?.apply {
                    val nameToUse = cards.firstOrNull { it.paymentMethodId == pmid }?.nickname
                    nickname = nameToUse ?: ""
                }
            }
            detail
        }
    }

    // Replaces the store of each payment with the one looked up by the payment's store id.
    private suspend fun processStores(stores: List<HistoryItem>): List<HistoryItem> {
        if (stores.isEmpty()) return stores

        return stores.map { detail ->
            val receipt = detail.paymentDetails
            val storeCode = receipt?.storeId?.toString()

            // Items without payment details or a store id pass through as they are; others are
            // copied, leaving the original item unmodified.
            if (storeCode == null) {
                detail
            } else {
                detail.copy(
                    paymentDetails = receipt?.copy(
                        storeName = nearbyStoreFinder.find(storeCode to false).name
                    )
                )
            }
        }
    }
}
