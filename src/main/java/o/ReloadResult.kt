/*
 * Holds a reload's amount and a card name, which may be null.
 */
package o

data class ReloadResult(
    val amount: Double,
    val cardName: String?
)
