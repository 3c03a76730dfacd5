/*
 * A pager control that only creates its Polyline view, with the given page actions and
 * orientation, when the pager has a context. A click reports the Clicked action to the pager, then
 * runs its refresh callback.
 */
package app

import notifications.HomeEvent
import android.view.View
import o.onClickAction

class PolylineControl(
    pagerBase: PagerView,
    pageActions: Int,
    orientation: Int
) : PagerControl(pagerBase) {
    override fun anchor(): StatusStyle = StatusStyle.GREEN_STATUS

    init {
        val context = pagerBase.getContext()
        // With no context no view is set, so no click handler is attached.
        if (context != null) {
            setView(Polyline(context, pageActions, orientation))
            val view: View? = getView()
            if (view != null) {
                view.onClickAction {
                    pagerBase.setLocationListener(HomeEvent.Action.Clicked)
                    pagerBase.refreshCallback()
                }
            }
        }
    }

    override fun detach() {
        // This control has no state to refresh.
    }
}
