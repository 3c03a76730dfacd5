/*
 * Holds two fixed strings and a mutable enabled flag; instances come only from create, because the
 * constructor is private.
 */
package core

class SessionTarget private constructor(
    private val firstValue: String, 
    private val secondValue: String, 
    var enabled: Boolean
) {
    fun getSecondValue() = secondValue
    fun getFirstValue() = firstValue

    /**
     * Flips the same public flag that callers may also set directly.
     */
    fun toggleEnabled() {
        enabled = !enabled
    }

    companion object {
        fun create(firstValue: String, secondValue: String, enabled: Boolean): SessionTarget {
            return SessionTarget(firstValue, secondValue, enabled)
        }
    }
}
