/*
 * Debounces typing. Each change to a new trimmed query records it, and after 300 ms the search
 * runs only if no later query has replaced it. runSearch shows progress, passes a non-empty query
 * to the view model's applyPromoCode and shows the notice view, or clears the search for an empty
 * query.
 */
package com.jaldara.emea.order.search

import android.view.View
import androidx.lifecycle.lifecycleScope
import common.ResourceIds
import o.TextChangeWatcher
import o.show
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Debounces search text changes and runs searches for [MenuSearchFragment]. */
internal class SearchTextWatcher(
    private val fragment: MenuSearchFragment,
    private val view: View,
) : TextChangeWatcher() {

    private var lastQuery = ""

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        val query = p0.toString().trim()

        // Edits that only change the surrounding whitespace are ignored, for example "pizza "
        // after "pizza".
        if (query == lastQuery) return
        lastQuery = query

        fragment.lifecycleScope.launch {
            delay(300)
            if (query == lastQuery) {
                runSearch(fragment, view, lastQuery)
            }
        }
    }

    companion object {
        /** Executes a search query from the debounced text input. */
        fun runSearch(fragment: MenuSearchFragment, view: View, query: String) {
            if (query.isNotEmpty()) {
                fragment.showProgress()
                fragment.viewModel.applyPromoCode(query)
                view.requireViewById<View>(ResourceIds.Id.noticeView).show()
            } else {
                fragment.viewModel.clearSearch()
            }
        }
    }
}
