package app

import com.jaldara.emea.base_kmm.data.vo.LatLngDTO
import com.jaldara.emea.base_kmm.data.vo.NearbyStore
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductViewData
import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData

/**
 * The order start's state, built up section by section: app/MenuSectionsLambda.kt sets the menu and
 * the favourites, app/LocationFlowLambda.kt the store nearest to the user, each copying the state
 * with those sections changed. The decompiler named it ScreenState, the name of the built
 * app/ScreenState.kt (isActive, name, ...); those files import it under that name.
 */
data class MenuSectionsState(
    val callback: SectionState.Callback? = null,
    val menuState: SectionState.MenuState? = null,
    val locationState: SectionState.LocationState? = null,
)

/** One section of [MenuSectionsState]: whether it shows, and what it shows. */
sealed class SectionState {

    /** The menus, shown when there are any. */
    data class Callback(val isVisible: Boolean, val menus: List<OrderMenuViewData>) : SectionState()

    /** The favourite products, shown when there are some and no menus. */
    data class MenuState(val isVisible: Boolean, val favourites: List<FavouriteProductViewData>) : SectionState()

    /** The store nearest to the user's location. */
    data class LocationState(val isVisible: Boolean, val location: LatLngDTO?, val store: NearbyStore?) : SectionState()
}
