/*
 * Maps gesture type names to enum constants and back: toString returns the same lowercase string
 * that fromValue accepts.
 */
package app

import java.util.Locale

enum class GestureType(private val value: String) {
    TAP("tap"),
    SWIPE("swipe"),
    HOLD("hold");

    override fun toString(): String = value

    companion object {
        fun fromValue(value: String): GestureType {
            values().forEach {
                // Case-insensitive, so "Swipe" resolves to SWIPE.
                if (value.lowercase(Locale.ROOT) == it.value) {
                    return it
                }
            }
            throw IllegalArgumentException("Unknown GestureType value: $value")
        }
    }
}
