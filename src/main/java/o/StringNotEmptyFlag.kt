/*
 * Reports whether the string given at construction has any characters, whitespace included.
 */
package o

internal class StringNotEmptyFlag(
    private val text: String
) : () -> Boolean {

    override fun invoke(): Boolean {
        return hasText()
    }

    private fun hasText(): Boolean {
        return text.isNotEmpty()
    }
}
