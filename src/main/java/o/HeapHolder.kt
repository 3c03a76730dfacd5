package o

// A value handed to the screen once, under the name the store locator uses.
typealias HeapHolder<T> = ErrorEvent<T>
