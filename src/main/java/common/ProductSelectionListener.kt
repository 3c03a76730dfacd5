package common

/** The host of the menu search: told which product the user picked, by its menu id. */
interface ProductSelectionListener {
    fun onItemSelected(itemId: Long)
}
