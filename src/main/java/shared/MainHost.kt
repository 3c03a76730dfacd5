package shared

// The main screen as the host of its tab fragments.
typealias MainHost = common.MainNavigator
