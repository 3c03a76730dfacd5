package common

import android.view.View

/** The collapsed "view list" bar of the stores screen; a tap on it opens the list. */
class ViewListStateView(root: View, onClick: () -> Unit) : StateView(root) {
    init {
        root.setOnClickListener { onClick() }
    }
}
