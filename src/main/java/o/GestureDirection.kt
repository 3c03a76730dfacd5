/*
 * Maps string values to up or down gesture directions.
 */
package o

import java.util.Locale

enum class GestureDirection(
    private val value: String,
) {
    UP("up"),
    DOWN("down"),
    ;

    companion object {
        @Throws(IllegalArgumentException::class)
        fun fromValue(value: String): GestureDirection =
            values().firstOrNull {
                // Lowercased with Locale.ROOT, so "UP" matches; unknown values throw.
                it.value == value.lowercase(Locale.ROOT)
            } ?: throw IllegalArgumentException("Unknown GestureDirection value: $value")
    }
}
