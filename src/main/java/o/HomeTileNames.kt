package o

// What the home view model (UrlTileProvider, bound by TileInitializer) reads, under the names it
// and TileInitializer use: the user's cards and the nearest store.
typealias MapLoadedCallback = CardListFlowSource
typealias TileStyle = NearbyStoreSource
// The card balance lookup and the card history entries under the names UrlTileProvider uses.
typealias BalanceApi = cards.CardStore
typealias LatLngBoundsBuilder = com.jaldara.emea.base_kmm.data.vo.HistoryItemDTO
