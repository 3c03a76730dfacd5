/*
 * Immutable value holder whose `toString` uses fixed labels instead of the property names.
 */
package app

data class DividerItem(
    @JvmField val divider: DividerStyle,
    @JvmField val name: String,
    @JvmField val label: String?,
) {
    override fun toString(): String =
        "forNumber(asInterface=$divider, IPackageStatsObserver\$Stub=$name, onGetStatsCompleted=$label)"
}
