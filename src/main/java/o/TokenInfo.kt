/*
 * Immutable holder grouping an InfoValue with a count, ratio and optional tag.
 */
package o

data class TokenInfo(
    val info: InfoValue,
    val count: Int,
    val ratio: Float,
    val tag: String?)
