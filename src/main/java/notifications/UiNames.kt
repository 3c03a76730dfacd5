package notifications

// AndroidX's LiveData observer and the footer host view under the names this package's callers use.
typealias ChangeObserver<T> = androidx.lifecycle.Observer<T>
typealias BaseView = o.BaseView

// The view-model base, the contract lookup and the market configuration under the names the home screen uses.
typealias ScopedViewModel = o.ScopedViewModel
typealias InboxSelectionContract = o.InboxSelectionContract
typealias CameraPositionHolder = o.CameraPositionHolder
typealias ParentCallback = o.HomeNavigation
