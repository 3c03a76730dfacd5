/*
 * Supplies a single character-code range and builds result entries named by the wrapped stub
 * setting.
 */
package notifications

import app.CharacterRangeRule as RangeKeys
import app.RangeRuleConfig as Setting
import app.RangeRuleResult as Key
import kotlin.ranges.IntRange

/**
 * Keys for characters in the range A-Z.
 */
class LetterRangeEvent(setting: Setting.Stub) :
    RangeKeys(setting) {

    /**
     * Inclusive range 65 to 90, the 26 codes of 'A' through 'Z'.
     */
    private val uppercaseRanges = listOf(IntRange('A'.code, 'Z'.code))

    override fun createResult(rotor: Int?): Key {
        return createKey(rotor)
    }

    override fun getRanges(): List<IntRange> {
        return uppercaseRanges

    }

    override fun requiredCount(): Int {
        // Throws ClassCastException if wrappedValue is not a Setting.Stub.
        return (wrappedValue as Setting.Stub).minimumCount()
    }

    fun createKey(rotor: Int?): Key.Entry {
        return Key.Entry((wrappedValue as Setting.Stub).ruleName(), rotor)
    }

}
