package o

object OnSuccessListener {
    /**
     * With [needsStore], whether [adapter]'s list may not be edited until a store is picked;
     * without it, whether the user has changed anything in the list.
     */
    fun onGetStatsCompleted(adapter: OnTokenCanceledListener, needsStore: Boolean): Boolean =
        if (needsStore) !adapter.isEditable else adapter.isModified
}
