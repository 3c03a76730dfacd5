package com.jaldara.emea.utils.view_binding

// The view-binding library's lifecycle-bound binding property.
typealias LifecycleViewBindingProperty<R, T> = by.kirich1409.viewbindingdelegate.LifecycleViewBindingProperty<R, T>
