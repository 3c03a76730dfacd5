package app

// AndroidX's lifecycle observer under the name its callers use.
typealias LifecycleWatcher = androidx.lifecycle.LifecycleObserver
