package o

/** An API the cache keeps under its own key. */
interface ApiEntry {
    val key: String
}
