/*
 * Restricts the base range rule to code points 97 through 122. Results are built from the stub's
 * rule name plus the given sub value, and the required count comes from the stub's minimum count.
 */
package o

import app.CharacterRangeRule as CharRangeSet
import app.RangeRuleConfig as RangeSource
import app.RangeRuleResult as RangeItem
import kotlin.ranges.IntRange

/**
 * Lowercase ranges.
 */
class LowercaseRanges(rangeId: RangeSource.Stub) : CharRangeSet(rangeId) {

    // 'a'..'z'
    private val lowercaseRanges = listOf(IntRange(97, 122))

    override fun getRanges(): List<IntRange> {
        return lowercaseRanges
    }

    override fun createResult(sub: Int?) = RangeItem.Entry(
        (wrappedValue as RangeSource.Stub).ruleName(),
        sub
    )

    override fun requiredCount() = (wrappedValue as RangeSource.Stub).minimumCount()
}
