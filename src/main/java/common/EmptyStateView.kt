package common

import android.view.View

/** The "no stores here" message of the stores screen. */
class EmptyStateView(root: View) : StateView(root)
