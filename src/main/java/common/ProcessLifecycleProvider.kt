package common

// get() is the process lifecycle owner.
typealias ProcessLifecycleProvider = o.AppLifecycleOwner
