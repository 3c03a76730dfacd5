package o

/** The stores the locator shows (StoresRepository). */
interface StoreRepository2 {
    fun clearSearchTerms()
}
