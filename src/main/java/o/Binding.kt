package o

// A view binding, and the delegate property that holds one, as the view-binding library has them.
typealias Binding = androidx.viewbinding.ViewBinding
typealias BindingProperty<R, T> = by.kirich1409.viewbindingdelegate.ViewBindingProperty<R, T>
typealias BindingOwner = androidx.lifecycle.LifecycleOwner
