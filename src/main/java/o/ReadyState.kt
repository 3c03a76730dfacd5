package o

/** Process-wide flag a view model sets once the data its screens need is ready. */
object ReadyState {
    @Volatile
    private var ready = false

    fun setReady(value: Boolean) {
        ready = value
    }

    fun isReady(): Boolean = ready
}
