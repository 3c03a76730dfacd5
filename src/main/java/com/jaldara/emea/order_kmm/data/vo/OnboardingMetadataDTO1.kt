/*
 * Compares map entries keyed by nullable strings by the sortOrder of their size values alone, so
 * sorting a list of these entries puts them in ascending sortOrder.
 */
package com.jaldara.emea.order_kmm.data.vo

/** Orders size entries by their sort order. */
class MetadataSizeComparator<T> : Comparator<MutableMap.MutableEntry<String?, OnboardingSizeDTO>> {

    override fun compare(o1: MutableMap.MutableEntry<String?, OnboardingSizeDTO>, o2: MutableMap.MutableEntry<String?, OnboardingSizeDTO>): Int {
        val dto1 = o1.value
        val dto2 = o2.value

        // compareValues avoids subtraction overflow; sortOrder 1 against 3 gives a negative
        // result, so the first entry sorts earlier.
        return compareValues(dto1.sortOrder, dto2.sortOrder)

    }

}
