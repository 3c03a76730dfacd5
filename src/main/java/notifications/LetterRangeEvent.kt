package notifications

import kotlin.ranges.IntRange

/**
 * Keys for characters in the range A-Z.
 */
class LetterRangeEvent(setting: Setting.LetterRangeSetting) :
    RangeKeys(setting) {

    /**
     * One inclusive range of character codes, 'A' through 'Z', with both ends included.
     */
    private val uppercaseRanges = listOf(IntRange('A'.code, 'Z'.code))

    override fun toKey(rotor: Int?): Key {
        return createKey(rotor)
    }

    override fun getRanges(): List<IntRange> {
        return uppercaseRanges

    }

    override fun getId(): Int {
        return (setting as Setting.LetterRangeSetting).id()
    }

    fun createKey(rotor: Int?): Key.LetterKey {
        // The rotor value is passed through unchanged and may be null.
        return Key.LetterKey((setting as Setting.LetterRangeSetting).value(), rotor)
    }

}
