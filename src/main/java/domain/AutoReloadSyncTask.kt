package domain

import kotlinx.datetime.Clock

class AutoReloadSyncTask(
    private val cardStore: CardStore,
    private val balanceFetcher: BalanceFetcher
) : TileCache {
    override fun register() {
        TileCache.StatsObserverBridge.register(this)
    }

    override suspend fun execute(data: Any?) {
        // A null or non-SyncRequest argument throws ClassCastException here.
        sync(data as TileCache.SyncRequest)
    }

    override suspend fun sync(data: TileCache.SyncRequest) {
        val localCards = cardStore.getCards()
        val localCardIds = cardStore.getCardIds()

        // Removes stored ids that no loaded card carries, keeping ids and cards in step.
        localCardIds.forEach { id ->
            val cardExist = localCards.firstOrNull { it.cardId == id } != null
            if (!cardExist) {
                cardStore.removeCard(id)
            }
        }

        localCards.forEach { card ->
            when {
                // Cards updated within the last 15 minutes are skipped when requested
                data.skipRecent && card.nickname.toEpochMillis() > (Clock.System.now().toEpochMilliseconds() - (15 * 60 * 1000)) -> {}
                // Reached only when the skip branch did not match; cards without an id are never
                // fetched.
                data.refreshBalances -> {
                    val id = card.cardId
                    if (id != null) {
                        balanceFetcher.fetchBalance(id)
                    }
                }
            }
        }
        cardStore.saveCards(localCards)
    }
}
