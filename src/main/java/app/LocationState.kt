/*
 * A location result: no position, an idle sentinel, or a latitude and longitude pair.
 */
package app

sealed class LocationState {
    object NoPosition : LocationState()
    object IdleSentinel : LocationState()
    class Position(val latitude: Double, val longitude: Double) : LocationState()
}
