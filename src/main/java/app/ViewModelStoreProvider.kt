package app

// The owner of a ViewModelStore under the name its callers use.
typealias ViewModelStoreProvider = androidx.lifecycle.ViewModelStoreOwner
