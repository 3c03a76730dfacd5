package o

/**
 * Holds an optional name, score and detail, and a list of items.
 */
data class DetailedBundle(
    val name: String?,
    val score: Double?,
    val detail: String?,
    val items: List<EcommerceItem>,
) {
    /**
     * Labels differ from field names; the output keeps the constructor order.
     */
    override fun toString(): String =
        "zzqf(onGetStatsCompleted=$name, b006300630063c0063c=$score, IPackageStatsObserver=$detail, IPackageStatsObserver\$Stub=$items)"
}
