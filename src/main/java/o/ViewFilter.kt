package o

import android.view.ViewGroup

/** Tells whether a view group matches (ViewFilterGroup matches when any of its filters does). */
interface ViewFilter {
    fun matches(group: ViewGroup): Boolean
}
