package o

// The market features the app settings switch on or off, under the name the feature checks use.
typealias MarketFeature = common.AppFeature
