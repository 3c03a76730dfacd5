/*
 * Maps lowercase location strings to enum constants; fromValue matches input case-insensitively
 * and throws IllegalArgumentException for unknown text.
 */
package app

import java.util.Locale

enum class GestureLocation(private val value: String) {
    TOP("top"),
    BOTTOM("bottom"),
    START("start"),
    END("end"),
    LEFT("left"),
    RIGHT("right"),
    ANY("any");

    companion object {
        fun fromValue(value: String): GestureLocation {
            values().forEach {
                // Locale.ROOT keeps lowercasing independent of the device locale, so "TOP" matches
                // TOP.
                if (value.lowercase(Locale.ROOT) == it.value) {
                    return it
                }
            }
            throw IllegalArgumentException("Unknown GestureLocation value: $value")
        }
    }
}
