package app

import android.view.View

class PolylineControl(
    pagerBase: PagerView,
    pageActions: Int,
    orientation: Int
) : PagerControl(pagerBase) {
    override val anchor: StatusStyle = StatusStyle.GREEN_STATUS

    init {
        val context = pagerBase.context
        // Without a context, no view or click handler is created.
        if (context != null) {
            setView(Polyline(context, pageActions, orientation))
            val view: View? = getView()
            if (view != null) {
                // A click first reports Clicked to the pager, then asks it to update.
                view.onClick {
                    pagerBase.sendEvent(PagerEvent.Action.Clicked)
                    pagerBase.update()
                }
            }
        }
    }

    override fun refresh() {
        // This control has no state to refresh.
    }
}
