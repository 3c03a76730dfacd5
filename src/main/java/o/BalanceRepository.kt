package o

import com.jaldara.emea.base_kmm.data.vo.CardBalanceDTO

/** A card's balance, as CardBalanceStore loads it. */
interface BalanceRepository {
    suspend fun fetchBalance(cardId: String): CardBalanceDTO
}
