/*
 * Compares option map entries by the sortOrder of their values and ignores the keys, so two
 * entries with different keys but equal sortOrder compare as equal.
 */
package com.jaldara.emea.order_kmm.data.vo

/** Orders option entries by their sort order. */
class MetadataOptionsComparator<T> : Comparator<MutableMap.MutableEntry<String?, OnboardingOptionDTO>> {

    override fun compare(o1: MutableMap.MutableEntry<String?, OnboardingOptionDTO>, o2: MutableMap.MutableEntry<String?, OnboardingOptionDTO>): Int {
        val dto1 = o1.value
        val dto2 = o2.value

        // Example: sortOrder 2 against 5 gives a negative result, placing the first entry before
        // the second.
        return compareValues(dto1.sortOrder, dto2.sortOrder)

    }

}
