package common

// initialize(context) starts the process lifecycle owner.
typealias AppInitializer = o.AppLifecycleOwner
