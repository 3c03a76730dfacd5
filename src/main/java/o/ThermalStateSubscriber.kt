/*
 * Forwards each received pair to the screen subscriber, passing its string and its uncalled text
 * function unchanged.
 */
package o

class ThermalStateSubscriber(
    private val screenStateSubscriber: ScreenStateSubscriber,
) : ConnectivityStateSubscriber {

    override fun apply(state: Pair<String, () -> String>) {
        handleState(state)
    }

    fun handleState(state: Pair<String, () -> String>) {
        screenStateSubscriber.onStateChanged(state.first, state.second)
    }
}
