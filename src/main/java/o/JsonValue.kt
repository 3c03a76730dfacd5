package o

/**
 * A loaded result over its source, as o/ItemListResult.kt extends it: each kind says whether it
 * holds nothing and whether it has loaded.
 */
abstract class JsonValue(val source: ResultSource) {
    abstract fun isEmpty(): Boolean

    abstract fun isLoaded(): Boolean
}
