package o

// What the home view model (HomeDashboardViewModel, bound by TileInitializer) reads, under the names it
// and TileInitializer use: the user's cards and the nearest store.
typealias MapLoadedCallback = CardListFlowSource
typealias TileStyle = NearbyStoreSource
// The card balance lookup and the card history entries under the names HomeDashboardViewModel uses.
typealias BalanceApi = cards.CardStore
// TileInitializer looks the same balance lookup up as MyLocationClickListener (HomeDashboardViewModel's balanceApi argument).
typealias MyLocationClickListener = BalanceApi
typealias LatLngBoundsBuilder = com.jaldara.emea.base_kmm.data.vo.HistoryItemDTO
// The stored rewards status, which the home header's progress shows (points and level).
typealias ProbableActivities = com.jaldara.emea.rewards_kmm.data.vo.RewardsStatusEntity
