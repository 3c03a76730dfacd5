package shared

/** A parent of the pay page that reacts to the balance info icon. */
interface PayInfoListener {
    fun onInfoClicked()
}
