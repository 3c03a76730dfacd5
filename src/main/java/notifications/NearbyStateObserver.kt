package notifications

/** On the nearby tab, each new stores state shows the button when the selected store is listed. */
typealias NearbyStateObserver = o.NearbyStateObserver
