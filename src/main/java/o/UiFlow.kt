package o

// The view-model state holder under the name o.EmailPreferencesViewModel gives it.
typealias UiFlow<T> = FlowHolder<T>
