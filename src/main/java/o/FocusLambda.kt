/*
 * Wraps a fixed focus flag as a function returning it.
 */
package o

internal class FocusLambda(private val hasFocus: Boolean) : () -> Boolean {
    override fun invoke() = hasFocus
}
