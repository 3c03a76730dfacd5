package o

/**
 * The id of a session whose native files NativeSessionFiles describes.
 */
interface SessionId
