/*
 * Rebuilds the shared screen state from the menu and favourites lists, writes it back to the
 * shared holder and returns it, so later updates copy from this result.
 */
package app

import com.jaldara.emea.order_kmm.data.vo.FavouriteProductViewData
import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData
import kotlin.jvm.internal.Ref
import app.MenuSectionsState as ScreenState

internal suspend fun menuSectionsLambda(
    menuState: Ref.ObjectRef<ScreenState>,
    menu: List<OrderMenuViewData>,
    favList: List<FavouriteProductViewData>
): ScreenState = with(menuState) {
    // For example, an empty menu with two favourites gives a callback flag of false and a
    // menu-state flag of true.
    val state = element.copy(
        callback = SectionState.Callback(menu.isNotEmpty(), menu),
        // favourites are only flagged while the menu itself is still empty
        menuState = SectionState.MenuState(favList.isNotEmpty() && menu.isEmpty(), favList)
    )
    element = state
    state
}
