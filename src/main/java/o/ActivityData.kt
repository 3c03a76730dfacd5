package o

/**
 * A member's rewards activity as o/ActivityCounter.kt counts it: the points collected so far and
 * the rewards (items) already held.
 */
interface ActivityData {
    fun getPointsTotal(): Float

    fun getItems(): List<*>
}
