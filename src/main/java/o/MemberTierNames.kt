/*
 * Holds three fixed tier names. getTierNames returns the same array each time, so any change a
 * caller makes is seen by all.
 */
package o

object MemberTierNames {

    private var counter = 1
    private var index = 0
    private val tierNames = arrayOf("Welcome", "Green" , "Gold")

    init {
        index = (counter + 55) % 128
    }

    fun getTierNames(): Array<String> {
        index = (counter + 119) % 128
        return tierNames.also {
            counter = (index + 51) % 128
        }
    }
}
