package o

// The tile-states flow types under the names MappedStatsFlow and TileStatesCollector use: the
// rewards status read by HomeDashboardViewModel is mapped to the tile overlay's options.
typealias TileStatesData = ProbableActivities
typealias TileStatesViewState = GoldProgressViewData
typealias TileStatesSettingsModel = HomeDashboardViewModel
