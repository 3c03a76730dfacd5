package o

import android.view.ViewGroup

/**
 * Combines multiple ViewFilter by disjunction.
 *
 * returns true if one of them does.
 */
internal class ViewFilterGroup(
    private val filters: List<ViewFilter>
) : ViewFilter {
    /**
     * Stops at the first matching filter; an empty list never matches.
     */
    override fun matches(group: ViewGroup) = filters.any { it.matches(group) }
}
