package app

/** One action held by ActionStack; dispatch() performs each in reverse order. */
fun interface StackedAction {
    fun perform()
}
