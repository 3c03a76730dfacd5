package app

/**
 * Receives what a matcher produces, see [CharRangeMatcher].
 */
interface Sink
