/*
 * Builds a run of count spaces by padding an empty string; zero gives an empty string and a
 * negative count throws.
 */
package o

object PaddingFormatter {
    fun createSpaces(count: Int): String {
        return "".padStart(count, ' ')
    }
}
