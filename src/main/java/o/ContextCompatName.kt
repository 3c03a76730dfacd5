package o

// AndroidX ContextCompat under the name the views and screens call it by.
typealias Toolbar = androidx.core.content.ContextCompat
