/*
 * Checks a fixed string captured at construction, so the result never changes between calls.
 */
package o

internal class StringNotEmpty(
    private val text: String
) : () -> Boolean {

    override fun invoke(): Boolean {
        return isNotEmpty()
    }

    private fun isNotEmpty(): Boolean {
        return text.isNotEmpty()
    }
}
