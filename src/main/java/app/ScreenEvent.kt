/*
 * Closed set of screen events. Only Action carries data: a frustration count.
 */
package app

sealed class ScreenEvent {
    object Dismiss : ScreenEvent()
    object Retry : ScreenEvent()
    object Back : ScreenEvent()
    data class Action(val frustrationCount: Int) : ScreenEvent()
    object Close : ScreenEvent()
    object Open : ScreenEvent()
}
