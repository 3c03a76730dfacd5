package app

/**
 * Supplies values of type [T] to a matcher, see [MatcherBase].
 */
interface Source<T>
