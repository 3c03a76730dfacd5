/*
 * Immutable limit with two flags, defaulting to inclusive false and isReversed true.
 */
package o

data class TypeLimits(val limit: Int, val inclusive: Boolean = false, val isReversed: Boolean = true)
