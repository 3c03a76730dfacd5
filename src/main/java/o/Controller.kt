package o

/**
 * The controller NativeSessionFiles keeps beside the session id.
 */
interface Controller
