package shared

/** Shows one page at a time, by key, and runs the actions registered for a page's gestures. */
class PageSwitcher<K> {

    private val pages = LinkedHashMap<K, PageView>()
    private var current: K? = null

    /** Adds [page] under [key]; [shown] shows it at once, otherwise it starts hidden. */
    fun addPage(key: K, page: PageView, shown: Boolean) {
        pages[key] = page
        if (shown) show(key) else page.hide()
    }

    /** Shows the page under [key] and hides the others; an unknown key changes nothing. */
    fun show(key: K) {
        if (key !in pages) return
        current = key
        pages.forEach { (pageKey, page) -> if (pageKey == key) page.show() else page.hide() }
    }

    /**
     * Runs [action] with the key and the state each time the page under [key], while shown,
     * reaches gesture [state]; with [once] only the first time. A page has one gesture action.
     */
    fun addGesture(key: K, state: Int, once: Boolean, action: (K, Int) -> Unit) {
        val page = pages[key] ?: return
        page.setGestureListener { reached ->
            if (reached == state && current == key) {
                if (once) page.setGestureListener(null)
                action(key, reached)
            }
        }
    }

    fun currentPage(): K? = current

    fun clear() {
        pages.values.forEach { it.setGestureListener(null) }
        pages.clear()
        current = null
    }
}
