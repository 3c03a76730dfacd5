package o

/**
 * cacheKey may be null; equality and hashCode compare both fields.
 */
data class TileOverlayOptions(
    val zIndex: Float,
    val cacheKey: String?
)
