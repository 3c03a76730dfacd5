/*
 * Counts rows as the plain list size and ignores the filter key, for HistoryPairAdapter's item
 * count.
 */
package o

import com.jaldara.emea.features.profile.history.builders.HistoryAttributeSet
import kotlin.Pair

internal object PairCountFunction :
    (List<Pair<HistoryAttributeSet?, HistoryEntry?>>, FilterKey) -> Int {

    override fun invoke(
        pairs: List<Pair<HistoryAttributeSet?, HistoryEntry?>>,
        filterKey: FilterKey
    ) = pairs.size
}
