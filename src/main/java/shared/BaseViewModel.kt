package shared

// The view model with progress and error state that the screens observe.
typealias BaseViewModel = o.ScopedViewModel
