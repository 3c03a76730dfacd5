package o

/**
 * Holds a start and an end index.
 */
data class IndexRange(
    val start: Int,
    val end: Int,
) {
    /**
     * Labels differ from names: start prints as IPackageStatsObserver\$Stub, then end.
     */
    override fun toString(): String =
        "zzqn(IPackageStatsObserver\$Stub=$start, b006300630063c0063c=$end)"
}
