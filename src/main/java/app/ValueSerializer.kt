package app

/** Turns a value into its serialized text, or null when it has none. */
interface ValueSerializer {
    fun serialize(value: Any): String?
}
