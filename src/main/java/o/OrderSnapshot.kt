package o

// The store chosen for ordering and how far its choice has gone.
typealias OrderSnapshot = SelectedStore
