package common

// The main screen's view model: HomeViewModel holds its tabs, deep-link events and card updates.
typealias MainViewModel = o.HomeViewModel
