/*
 * Orders nearby stores by ascending distance, whereas AltSortKeyComparator compares
 * searchDistance.
 */
package stores

import com.jaldara.emea.base_kmm.data.vo.NearbyStore

import kotlin.comparisons.compareValues

class SortKeyComparator : Comparator<NearbyStore> {
    override fun compare(o1: NearbyStore, o2: NearbyStore): Int {
        return compareValues(o1.distance, o2.distance)
    }
}
