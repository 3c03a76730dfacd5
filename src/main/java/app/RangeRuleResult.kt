package app

/**
 * What a [CharacterRangeRule] reports.
 */
abstract class RangeRuleResult {
    /**
     * The result of the named rule with its value, which may be missing.
     */
    class Entry(val ruleName: String, val value: Int?) : RangeRuleResult()
}
