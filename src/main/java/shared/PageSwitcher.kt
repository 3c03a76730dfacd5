package shared

/**
 * Shows one page at a time, by key, and runs the actions registered for a page's gestures. An
 * overlay page is drawn over the others: showing it leaves the plain pages as they are.
 */
class PageSwitcher<K> {

    private class Entry(val page: PageView, val overlay: Boolean)

    private val pages = LinkedHashMap<K, Entry>()
    private var current: K? = null

    /** Adds [page] under [key], hidden until it is shown. */
    fun addPage(key: K, page: PageView, overlay: Boolean) {
        pages[key] = Entry(page, overlay)
        page.hide()
    }

    /** Shows the page under [key] and hides the others (a plain page stays under an overlay); an unknown key changes nothing. */
    fun show(key: K) {
        val shown = pages[key] ?: return
        current = key
        pages.forEach { (pageKey, entry) ->
            when {
                pageKey == key -> entry.page.show()
                shown.overlay && !entry.overlay -> Unit
                else -> entry.page.hide()
            }
        }
    }

    /**
     * Runs [action] with the key and the state each time the page under [key], while shown,
     * reaches gesture [state]; with [once] only the first time. A page has one gesture action.
     */
    fun addGesture(key: K, state: Int, once: Boolean, action: (K, Int) -> Unit) {
        val page = pages[key]?.page ?: return
        page.setGestureListener { reached ->
            if (reached == state && current == key) {
                if (once) page.setGestureListener(null)
                action(key, reached)
            }
        }
    }

    /** The page shown last, null before the first [show] and after [clear]. */
    fun currentPage(): K? = current

    fun clear() {
        pages.values.forEach { it.page.setGestureListener(null) }
        pages.clear()
        current = null
    }
}
