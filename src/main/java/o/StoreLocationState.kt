package o

// The location-permission check under the name the home and store screens use.
typealias StoreLocationState = ActivityHook
