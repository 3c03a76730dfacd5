package o

// The view model that PhotoMetadataProvider builds (over LocationProvider, AccountInfo and
// GeofenceTransition), under the name the provider and its factory use.
typealias PhotoMetadata = LocationActivityViewModel
