package o

import android.view.View

/**
 * Holds the view a container was built around; DefaultViewContainer adds nothing to it.
 */
open class ViewContainer(@JvmField val view: View)
