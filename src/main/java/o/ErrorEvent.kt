package o

/**
 * An error handed to the screen once: [content] gives the throwable on its first read and null
 * after that, so a screen that observes the same state again does not show the error twice.
 */
typealias TransitionEvents<T> = ErrorEvent<T>

class ErrorEvent<T>(private val value: T?) {
    private var handled = false

    fun content(): T? {
        if (handled) return null
        handled = true
        return value
    }
}
