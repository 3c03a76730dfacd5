package notifications

import android.view.View

/** A card on the home dashboard: its place, its view, and its clean-up when it is taken off. */
interface CardItem {
    fun anchor(): AnchorInfo

    fun getView(): View?

    fun detach()
}
