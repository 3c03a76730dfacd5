package o

import com.jaldara.emea.cards_kmm.data.vo.CardEntity

/**
 * Matches on an empty card id and orders by balance, then by the primary flag, both descending.
 */
internal object CardFieldsBinder : (QueryBuilder<CardEntity>) -> Unit {
    /**
     * Holds no state, so one shared object serves every query it configures.
     */
    override fun invoke(callback: QueryBuilder<CardEntity>) {
        callback.run {
            equalTo("cardId", "")
            sort("balance", Sort.DESC)
            sort("isPrimary", Sort.DESC)
        }
    }
}
