/*
 * Reconciles stored cards against the stored id list and optionally refreshes balances: ids with
 * no matching card are deleted, then each card's balance is fetched by cardId when refreshBalances
 * is set, unless skipRecent skips it, and finally the card list read at the start is saved.
 */
package domain

import cards.CardStore
import kotlinx.datetime.Clock
import o.TileCache
import o.CardBalanceRefresher as BalanceFetcher

class AutoReloadSyncTask(
    private val cardStore: CardStore,
    private val balanceFetcher: BalanceFetcher
) : TileCache {
    suspend fun execute(data: Any?) {
        // Any argument that is not a SyncRequest, null included, makes this cast throw.
        sync(data as TileCache.SyncRequest)
    }

    override suspend fun sync(data: TileCache.SyncRequest) {
        val localCards = cardStore.getCards()
        val localCardIds = cardStore.getCardIds()

        localCardIds.forEach { id ->
            val cardExist = localCards.firstOrNull { it.cardId == id } != null
            if (!cardExist) {
                cardStore.deleteCardById(id)
            }
        }

        localCards.forEach { card ->
            when {
                // Cards updated within the last 15 minutes are skipped when requested
                data.skipRecent && (card.balanceDate ?: 0L) > (Clock.System.now().toEpochMilliseconds() - (15 * 60 * 1000)) -> {}
                // Reached only when the skip branch did not match; a null balanceDate counts as 0,
                // so such cards are never skipped.
                data.refreshBalances -> {
                    val id = card.cardId
                    if (id != null) {
                        balanceFetcher.fetch(id)
                    }
                }
            }
        }
        cardStore.saveCards(localCards)
    }
}
