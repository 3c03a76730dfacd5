/*
 * Immutable pair of an amount and a label; data-class equality compares both fields, and toString
 * uses its own format.
 */
package o

data class AmountLabel(
        public val value: Double = 0.0,
        public val label: String = "") {

    override fun toString(): String {
        return "setTransactionInfo(asInterface=$value, IPackageStatsObserver\$Stub=$label)"
    }
}
