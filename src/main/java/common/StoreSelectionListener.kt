package common

/** A host of the stores screen that takes over once the user confirms the selected store. */
interface StoreSelectionListener {
    fun onStoreSelectionConfirmed()
}
