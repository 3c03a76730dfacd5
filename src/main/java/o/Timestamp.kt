/*
 * Pairs cvc with identity; toString masks cvc with asterisks.
 */
package o

data class Timestamp(
    val cvc: String,
    val identity: String
): Marker {
    override fun toString(): String = "getCurrentTimestampSeconds(cvc=***, identity=$identity)"
}
