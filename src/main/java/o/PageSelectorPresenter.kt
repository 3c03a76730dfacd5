/*
 * Keeps a number selector in step with a page selector: the pages show month names, and each page
 * loads its own list of day numbers. Picking a page reloads that list and keeps the earlier number
 * only if it was active and still fits; otherwise the selection returns to the first item.
 */
package o

import android.content.Context

/**
 * 번호/페이지 선택기를 위한 프리젠터.
 * Holds two item selectors and refills the number selector for the selected page.
 */
class PageSelectorPresenter(
    private val context: Context,
    private val positionSelector: OrderImageSlot,
    private val pageSelector: OrderImageSlot
) {
    private var pages: List<String>? = null
    private val labels: List<String>
    private var currentSelector: OrderImageSlot? = null

    init {
        // Must run before the number selector is filled, or pages would still be null.
        loadPages(0)
        labels = CalendarLabels.getMonthNames()
        pages?.let { positionSelector.setItems(it, resolveString(R.string.selectorTitle), null) }
        pageSelector.setItems(labels, resolveString(R.string.pageHint), null)

        pageSelector.setOnItemSelectedListener { onClick(it) }
    }

    fun currentNumber(): Int? {
        // Turns the 0-based index into a 1-based number, and gives null when nothing is selected.
        return positionSelector.selectedIndex()?.let { it + 1 }
    }

    fun currentPageIndex(): Int? {
        return pageSelector.selectedIndex()?.let { it + 1 }
    }

    private fun onClick(pageIndex: Int) {
        val isResumed = positionSelector.selectedItem()?.isActive() == true
        // -1 means there is no selection to keep, and the range check below treats it as out of
        // range.
        val prevIndex = if (isResumed) positionSelector.selectedIndex() else -1
        loadPages(pageIndex)
        // The upper bound is the last valid index: 30 numbers give 29, so a previous index of 30
        // falls back to 0.
        setSelectionIfInRange(prevIndex, NullDefaults.orZero(pages?.size?.minus(1)))
    }

    private fun setSelectionIfInRange(selectedIndex: Int, upperIndex: Int) {
        val items = pages ?: return
        if (selectedIndex < 0 || selectedIndex > upperIndex) {
            positionSelector.setItems(items, resolveString(R.string.selectorTitle), 0)
        } else {
            positionSelector.setItems(items, resolveString(R.string.selectorTitle), selectedIndex)
        }
    }

    /**
     * Reloads the number list for the given page index.
     */
    private fun loadPages(pageIndex: Int) {
        val selectedPageNumber = currentSelector?.let {
            Integer.parseInt(it.selectedItem()?.getText().orEmpty())
        }
        pages = CalendarLabels.getDayNumbers(pageIndex, NullDefaults.orZero(selectedPageNumber))
    }

    private fun resolveString(key: Int): String {
        return context.getString(key)
    }
}
