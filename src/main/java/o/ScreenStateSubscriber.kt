package o

/**
 * The named values that ThermalStateSubscriber passes on (the Airship channel id, the RUM user id,
 * …): each name keeps its latest supplier, which is read only when the value is wanted.
 */
class ScreenStateSubscriber {
    private val values = LinkedHashMap<String, () -> String>()

    fun onStateChanged(name: String, value: () -> String) {
        synchronized(values) { values[name] = value }
    }
}
