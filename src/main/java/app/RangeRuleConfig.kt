package app

/**
 * Configuration of a [CharacterRangeRule].
 */
abstract class RangeRuleConfig {
    /**
     * A named rule that needs at least [minimum] matching characters.
     */
    class Stub(private val name: String, private val minimum: Int) : RangeRuleConfig() {
        fun ruleName(): String = name

        fun minimumCount(): Int = minimum
    }
}
