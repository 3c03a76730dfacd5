package notifications

/** On the favourites tab, each new stores state shows the button when the selected store is listed. */
typealias FavouritesStateObserver = o.FavouritesStateObserver
