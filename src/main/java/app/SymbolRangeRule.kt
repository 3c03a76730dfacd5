/*
 * Character range rule for symbols that takes its minimum count and rule name from the wrapped
 * stub config, casting wrappedValue back to the stub type each time, and builds each result as a
 * named entry holding the given value.
 */
package app

import kotlin.collections.listOf
import kotlin.ranges.IntRange

class SymbolRangeRule(
  wrappedValue: RangeRuleConfig.Stub,
) : CharacterRangeRule(wrappedValue) {

  // Printable ASCII symbols plus the pound and euro signs
  private val allowedRanges = listOf(
    33..47,
    58..64,
    91..96,
    123..126,
    163..163,
    8364..8364)

  override fun createResult(integer: Int?): RangeRuleResult =
    createEntry(integer)

  override fun getRanges(): List<IntRange> = allowedRanges

  override fun requiredCount(): Int =
    (wrappedValue as RangeRuleConfig.Stub).minimumCount()

  fun createEntry(value: Int?): RangeRuleResult.Entry =
    RangeRuleResult.Entry((wrappedValue as RangeRuleConfig.Stub).ruleName(),value)
}
