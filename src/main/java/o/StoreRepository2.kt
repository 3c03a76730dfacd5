package o

// The stores the locator shows, the chosen store and the filters (StoresRepository).
typealias StoreRepository2 = MarketRefresher
