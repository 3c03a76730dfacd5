package o

/** Results of the startup check the splash screen runs, kept for the rest of the process. */
object StartupFlags {
    @Volatile
    var checkResult: Boolean = false
        private set

    @Volatile
    var checkPassed: Boolean = false
        private set

    fun setCheckResult(value: Boolean) {
        checkResult = value
    }

    fun setCheckPassed(value: Boolean) {
        checkPassed = value
    }
}
