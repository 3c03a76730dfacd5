/*
 * Models a busy flag as a sealed pair of singleton states.
 */
package order

sealed class BusyState {
    object Idle : BusyState()
    object Busy : BusyState()
}
