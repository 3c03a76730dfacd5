/*
 * Lets the rest of the chain inflate the view first, then retitles menus. It handles the menu of a
 * PopupMenu or, with Material enabled, of menu-owning views and BottomAppBar. Each leaf item's
 * title is replaced with the text of the string resource registered for its item id. Registrations
 * sit in one static list in the companion, so every instance sees the same entries. Items with no
 * registration keep their current titles.
 */
package o

import android.content.res.Resources
import android.view.Menu
import android.view.MenuItem
import android.widget.PopupMenu
import com.google.android.material.bottomappbar.BottomAppBar

/**
 * Interceptor that localizes menu item titles
 */
class MenuTitleLocalizer : Interceptor {
    companion object {
        /**
         * getDetails returns this same list rather than a copy, so registrations are added by
         * mutating it directly.
         */
        private val details = ArrayList<MenuDetail>()
        fun getDetails(): ArrayList<MenuDetail> {
            return details
        }

        fun updateTitles(
            resources: Resources,
            menu: Menu
        ) {
            val size = menu.size()
            // Items that have a submenu are not retitled themselves; the recursion reaches their
            // leaf items instead.
            for (i in 0 until size) {
                val item = menu.getItem(i)
                if (item.hasSubMenu()) {
                    val subMenu = item.subMenu
                    updateTitles(resources, subMenu)
                } else {
                    applyTitle(resources, item)
                }
            }
        }

        private fun applyTitle(
            resources: Resources,
            item: MenuItem
        ) {
            val details = getDetails()
            var detail: MenuDetail? = null
            // The lookup is a linear scan, and when several entries share an item id, the earliest
            // one added wins.
            for (det in details) {
                if (det.viewId == item.itemId) {
                    detail = det
                    break
                }
            }
            if (detail != null) {
                item.title = resources.getText(detail.resId)
            }
        }

        /**
         * Pairs a menu item id with the string resource id used as its title.
         */
        data class MenuDetail(val viewId: Int, val resId: Int)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // The chain proceeds first because the menu to retitle exists only on the view the chain
        // returns.
        val response = chain.proceed(request)
        val view = response.view
        if (view is PopupMenu) {
            val popupMenu = view
            val pmResources = popupMenu.context.resources
            val menu = popupMenu.menu
            updateTitles(pmResources, menu)
        } else if (DeviceInfo.useMaterial) {
            if (view is MenuOwner) {
                val ownerResources = view.context.resources
                val menu = view.menu
                updateTitles(ownerResources, menu)
            }
            if (view is MenuOwnerCompat) {
                val ownerResources = view.context.resources
                val menu = view.menu
                updateTitles(ownerResources, menu)
            }
            if (view is MenuOwnerLegacy) {
                val ownerResources = view.context.resources
                val menu = view.menu
                updateTitles(ownerResources, menu)
            }

            // Also BottomAppBar
            if (view is BottomAppBar) {
                val ownerResources = view.context.resources
                val menu = view.menu
                updateTitles(ownerResources, menu)
            }
        }
        return response
    }
}
