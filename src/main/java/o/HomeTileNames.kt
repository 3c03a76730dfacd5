package o

// What the home view model (UrlTileProvider, bound by TileInitializer) reads, under the names it
// and TileInitializer use: the user's cards and the nearest store.
typealias MapLoadedCallback = CardListFlowSource
typealias TileStyle = NearbyStoreSource
