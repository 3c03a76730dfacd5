/*
 * Wraps a fixed log URL as a function that always returns it.
 */
package o

internal class LogUrlLambda(private val logUrl: String) : () -> String {
    override fun invoke(): String = logUrl
}
