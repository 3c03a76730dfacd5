package common

// The view model base under the name its callers use.
typealias AppViewModel = androidx.lifecycle.ViewModel
