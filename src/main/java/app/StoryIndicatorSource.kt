/*
 * Lists the story indicator sources with their lowercase string forms, which toString returns and
 * fromValue parses back.
 */
package app

import java.util.Locale

enum class StoryIndicatorSource(
    private val value: String
) {
    PAGER("pager"),
    CURRENT_PAGE("current_page");

    override fun toString(): String = value

    companion object {
        @Throws(IllegalArgumentException::class)
        fun fromValue(value: String): StoryIndicatorSource {
            StoryIndicatorSource.values().forEach {
                // The input is lowercased with the root locale first, so "PAGER" and "Pager" both
                // return PAGER; an unmatched value throws.
                if (it.value == value.lowercase(Locale.ROOT)) return it
            }
            throw IllegalArgumentException("Unknown StoryIndicatorSource value: $value")
        }
    }
}
