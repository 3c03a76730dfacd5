/*
 * Holds receipt amounts and per-tax lines, and converts them into a PaymentSummary.Details. It
 * compares by value, with equals and hashCode kept in step over the same six fields.
 */
package app

import o.AmountLabel

class ReceiptTotals (
    @JvmField val subtotal: Double = 0.0,
    @JvmField val tax: Double = 0.0,
    @JvmField val discount: Double = 0.0,
    @JvmField val shipping: Double = 0.0,
    @JvmField val items: List<AmountLabel> = emptyList(),
    val total: Double = 0.0
) {
    // Items with an empty label are left out of the summary.
    fun toPaymentMethodToken() = PaymentSummary.Details(
        tax = tax,
        subtotal = subtotal,
        discount = discount,
        taxes = items.filter { it.label.length > 0 },
        shipping = shipping,
        description = "",
        total = total
    )

    /**
     * Doubles are compared with compareTo rather than ==, so NaN equals NaN and 0.0 differs from
     * -0.0, matching how Double.hashCode treats them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ReceiptTotals) {
            return false
        }
        if (subtotal.compareTo(other.subtotal) != 0) {
            return false
        }
        if (tax.compareTo(other.tax) != 0) {
            return false
        }
        if (discount.compareTo(other.discount) != 0) {
            return false
        }
        if (shipping.compareTo(other.shipping) != 0) {
            return false
        }
        if (items != other.items) {
            return false
        }
        return total.compareTo(other.total) == 0
    }

    /**
     * Folds the six field hashes with multiplier 31 in field order, so objects that are equal
     * under equals always get the same hash.
     */
    override fun hashCode(): Int {
        return ((((subtotal.hashCode() * 31 + tax.hashCode()) * 31 + discount.hashCode()) * 31 +
                shipping.hashCode()) * 31 + items.hashCode()) * 31 + total.hashCode()
    }

    /**
     * Lists all six fields in declaration order under fixed labels.
     */
    override fun toString(): String {
        return "setShippingAddressRequired(b006300630063c0063c=$subtotal, asInterface=$tax, onGetStatsCompleted=$discount, " +
                "bccc00630063c=$shipping, IPackageStatsObserver\$Stub=$items, IPackageStatsObserver=$total)"
    }
}
