package app

/** Supplies one string value. */
interface ValueProvider {
    fun getValue(): String
}
