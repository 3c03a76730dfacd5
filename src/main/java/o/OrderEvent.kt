package o

/** What the user does on the order tab, as its view model is told (sendEvent). */
sealed class OrderEvent {
    sealed class Menu : OrderEvent() {
        sealed class Navigation : Menu() {
            object Search : Navigation()
            object ProductDetail : Navigation()
        }
    }
}
