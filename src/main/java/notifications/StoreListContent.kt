package notifications

/** A screen part that lists stores, with a button for the selected one. */
interface StoreListContent {
    fun getStoreFile(): StoreList

    fun setButtonVisible(visible: Boolean)
}
