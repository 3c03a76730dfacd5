package o

// The card store that MapLoadedCallback (CardListFlowSource) is built over, under the name its
// factory (MapLoadedCallbackFactory) resolves it by.
typealias MinZoomPreference = notifications.CardRepository
