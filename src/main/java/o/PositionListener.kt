/*
 * Single-method callback that receives the position reported by a selection.
 */
package o

interface PositionListener {

    fun onPositionSelected(position: Int)
}
