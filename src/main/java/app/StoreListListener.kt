package app

/** Told when the store bottom sheet's store list button is tapped. */
fun interface StoreListListener {
    fun onStoreList()
}
