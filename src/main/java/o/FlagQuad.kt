package o

internal class FlagQuad {
    /**
     * Collects four booleans into a read-only list, keeping argument order.
     */
    suspend fun collect(first: Boolean, second: Boolean, third: Boolean, fourth: Boolean): List<Boolean> =
        listOf(first, second, third, fourth)
}
