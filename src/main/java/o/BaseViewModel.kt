package o

// The AndroidX ViewModel under the name the view models and their factories use for it.
typealias BaseViewModel = androidx.lifecycle.ViewModel
