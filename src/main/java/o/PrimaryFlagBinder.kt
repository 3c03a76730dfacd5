/*
 * Query filter that selects cards whose isPrimary flag is true.
 */
package o

import com.jaldara.emea.cards_kmm.data.vo.CardEntity

internal object PrimaryFlagBinder : (QueryBuilder<CardEntity>) -> Unit {
    override fun invoke(callback: QueryBuilder<CardEntity>) {
        callback.equalTo("isPrimary", true)
    }
}
