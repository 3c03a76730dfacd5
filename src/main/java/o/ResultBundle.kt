package o

/**
 * Holds an optional name, an optional score and a list of items.
 */
data class ResultBundle(
    val name: String? = null,
    val score: Double? = null,
    val items: List<EcommerceItem>,
) {
    /**
     * Labels differ from property names; \$ prints a literal dollar sign.
     */
    override fun toString(): String =
        "zzqd(onGetStatsCompleted=$name, IPackageStatsObserver\$Stub=$score, IPackageStatsObserver=$items)"
}
