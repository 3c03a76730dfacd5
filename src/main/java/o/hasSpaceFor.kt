package o

/**
 * A string wrapped by the extensions in StringWrappers.kt; it keeps the text it was made from.
 */
class hasSpaceFor(val value: String)
