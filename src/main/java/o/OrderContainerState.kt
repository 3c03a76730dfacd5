package o

/** The host of the order container: the main screen, which the container's GuestFragment takes as its fragmentHost. */
typealias OrderContainerState = common.MainNavigator
