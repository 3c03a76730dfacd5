package common

/**
 * Told when the app as a whole comes to the foreground and when it leaves it.
 */
interface AppVisibilityListener {
    fun onAppStarted()

    fun onAppStopped()
}
