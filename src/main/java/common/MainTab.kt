package common

import com.jaldara.at.R

/** The main screen's bottom-navigation tabs, in page order, each with its menu item id. */
enum class MainTab(val id: Int) {
    HOME(R.id.home),
    CARDS(R.id.cards),
    ORDER(R.id.order),
    STORES(R.id.stores);

    companion object {
        val tabCount: Int get() = entries.size

        fun fromItemId(itemId: Int): MainTab = entries.first { it.id == itemId }

        fun positionOf(itemId: Int): Int = fromItemId(itemId).ordinal
    }
}

// The same tabs under the name the navigation code uses.
typealias NavigationTab = MainTab
