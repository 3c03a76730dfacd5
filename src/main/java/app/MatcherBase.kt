package app

/**
 * A matcher over the values of its [source]; subclasses decide what matches.
 */
abstract class MatcherBase(protected val source: Source<*>) {
    abstract fun matches(o: Any?): Boolean
}
