package app

/**
 * Has a value when the builder's state is a non-empty string.
 */
internal class StringStateHolder(builder: StateProvider?) :
    BuilderHolder(builder) {

    /**
     * A null builder or a non-String state also yields false.
     */
    override fun hasValue(): Boolean =
        (builder()?.stateIndex() as? String)?.isNotEmpty() ?: false
}
