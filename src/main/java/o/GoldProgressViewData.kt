/*
 * Holds a float zIndex and a nullable cacheKey, compared by value.
 */
package o

data class GoldProgressViewData(
    val zIndex: Float,
    val cacheKey: String?
)
