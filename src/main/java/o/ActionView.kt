/*
 * Wires the reportFullyDrawn child view so that each click calls getZIndex.onClick().
 */
package o

import android.view.View

class ActionView(
    rootView: View,
    getZIndex: getZIndex
) : fromAsset(rootView) {
    init {
        rootView.findViewById<View>(ResourceIds3.Id.reportFullyDrawn).setOnClickAction {
            getZIndex.onClick()
        }
    }
}
