/*
 * Supplies a state value of any type, or null, for callers to inspect.
 */
package app

interface StateProvider {
        fun stateIndex(): Any?
}
