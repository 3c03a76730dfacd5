package common

// The tabs the main view model decides on, under the name the main screen uses.
typealias TabConfig = o.TabList
