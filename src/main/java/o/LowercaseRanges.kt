package o

import kotlin.ranges.IntRange

/**
 * Lowercase ranges.
 */
class LowercaseRanges(rangeId: RangeSource.Indexed) : CharRangeSet(rangeId) {

    // 'a'..'z'
    private val lowercaseRanges = listOf(IntRange(97, 122))

    override fun getRanges(): List<IntRange> {
        return lowercaseRanges
    }

    override fun getItem(sub: Int?) = RangeItem.Entry(
        (getSource() as RangeSource.Indexed).getKey(),
        sub
    )

    /**
     * The count comes from the indexed source, not from the 26 letters in the range.
     */
    override fun getCount() = (getSource() as RangeSource.Indexed).getSize()
}
