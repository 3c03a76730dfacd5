/*
 * Returns the option at an index, or null when out of range.
 */
package o

internal class ResultAtIndex {

    suspend fun resultAt(index: Int, results: List<PaymentOption>): PaymentOption? = results.getOrNull(index)
}
