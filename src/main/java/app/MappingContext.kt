package app

/** Where a view is being mapped: whether it sits among selectable options. */
interface MappingContext {
    fun hasOptions(): Boolean
}
