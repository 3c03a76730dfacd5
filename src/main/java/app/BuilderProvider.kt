package app

/** The state builder a holder is given; null when it has none. */
typealias ConfigBuilder = StateProvider?

/** A holder of a state builder: gives the builder and tells whether its state holds a value. */
interface BuilderProvider {
    fun builder(): ConfigBuilder

    fun hasValue(): Boolean
}
