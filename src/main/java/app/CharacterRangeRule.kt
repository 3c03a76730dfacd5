package app

/**
 * A rule over the characters of a value: the character ranges it allows, how many matching
 * characters it requires, and the result it reports. [wrappedValue] is the rule's configuration.
 */
abstract class CharacterRangeRule(protected val wrappedValue: RangeRuleConfig) {
    abstract fun createResult(integer: Int?): RangeRuleResult

    abstract fun getRanges(): List<IntRange>

    abstract fun requiredCount(): Int
}
