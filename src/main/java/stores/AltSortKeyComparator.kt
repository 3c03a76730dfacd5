/*
 * Orders nearby stores by ascending searchDistance, using compareValues to compare the two values.
 */
package stores

import com.jaldara.emea.base_kmm.data.vo.NearbyStore

import kotlin.comparisons.compareValues

class AltSortKeyComparator : Comparator<NearbyStore> {
    override fun compare(o1: NearbyStore, o2: NearbyStore): Int {
        return compareValues(o1.searchDistance, o2.searchDistance)
    }
}
