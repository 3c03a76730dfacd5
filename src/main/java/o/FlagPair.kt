/*
 * Packs two booleans, in argument order, into a two-element array.
 */
package o

internal class FlagPair {
    suspend fun pair(first: Boolean, second: Boolean): Array<Boolean> = arrayOf(first, second)
}
