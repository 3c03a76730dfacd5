/*
 * Closed set of singleton movement states that carry no data, so states compare by identity and a
 * when over them can be exhaustive.
 */
package app

sealed class CameraMoveState {

    object Idle : CameraMoveState()

    object Moving : CameraMoveState()
    object Finished : CameraMoveState()
    object Dragging : CameraMoveState()

    object Failed : CameraMoveState()
    object Pending : CameraMoveState()
    object Cancelled : CameraMoveState()
    object Moved : CameraMoveState()
    object Stopped : CameraMoveState()
}
