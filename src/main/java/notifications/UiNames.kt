package notifications

// AndroidX's LiveData observer and the footer host view under the names this package's callers use.
typealias ChangeObserver<T> = androidx.lifecycle.Observer<T>
typealias BaseView = o.BaseView
