/*
 * Wraps a Boolean callback so that it can be called from a suspend function.
 */
package o

internal class StatsBlockInvoker(private val block: (Boolean) -> Unit) {
    suspend fun invokeBlock(value: Boolean) {
        block(value)
    }
}
