package o

// The market features the app settings switch on or off, under the name the sign-in and card checks use.
typealias Feature = common.AppFeature
