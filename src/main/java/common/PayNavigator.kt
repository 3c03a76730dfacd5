package common

/** What the pay container does for the pages inside it. */
interface PayNavigator {
    fun addPayFragment()

    /** Opens the rewards screen on top of the pay pages. */
    fun disableAccurateLocation()

    fun openCardRegistration()
}
