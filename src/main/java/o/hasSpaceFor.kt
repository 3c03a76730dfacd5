package o

/**
 * A string wrapped by the extensions in peek.kt; it keeps the text it was made from.
 */
class hasSpaceFor(val value: String)
