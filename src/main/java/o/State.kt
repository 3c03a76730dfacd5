/*
 * Two-case sealed state whose only values are the singletons Open and Closed.
 */
package o

sealed class State {
    object Open : State()
    object Closed : State()
}
