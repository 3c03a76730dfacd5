package o

// The order store selection as the order screens and the store repository pass it on.
typealias OrderSnapshot = SelectedStore
