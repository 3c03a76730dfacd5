package common

import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import o.AccountInfo
import o.CurrentLocationRequest
import o.FlowHolder
import o.GeofenceTransition
import o.ScopedViewModel

/** The menus of one menu category, whether they are loading, and the category's toolbar. */
class InnerMenuViewModel(
    accountInfo: AccountInfo,
    transition: GeofenceTransition,
    private val source: Source,
) : ScopedViewModel(accountInfo, transition) {

    /** Where the menus under a category and a menu type's configuration come from. */
    interface Source {
        fun menus(seqNumber: Long, menuType: MenuType): Flow<List<OrderMenuViewData>>

        suspend fun config(menuType: MenuType): MenuConfig
    }

    /** [action] is the toolbar action of the menu type, null when it has none. */
    class MenuConfig(val action: String?)

    class ToolbarState(val config: MenuConfig)

    private val menuList = MutableStateFlow<List<OrderMenuViewData>>(emptyList())
    private val loadingState = MutableStateFlow(false)
    private val toolbar = MutableStateFlow<ToolbarState?>(null)

    val menus: FlowHolder<List<OrderMenuViewData>> = toHolder(menuList)
    val menuLoading: FlowHolder<Boolean> = toHolder(loadingState)
    val toolbarState: FlowHolder<ToolbarState> = toHolder(toolbar.filterNotNull())

    override val viewState: FlowHolder<CurrentLocationRequest> = toHolder(
        combine(loggedInFlow(), eventsFlow()) { loading, error -> CurrentLocationRequest(loading, error) }
    )

    /** Loads the toolbar, then keeps the menus under [seqNumber] up to date; loading ends with the first list. */
    fun loadMenu(seqNumber: Long, menuType: MenuType) {
        launchSafely {
            toolbar.value = ToolbarState(source.config(menuType))
            loadingState.value = true
            try {
                source.menus(seqNumber, menuType).collect {
                    menuList.value = it
                    loadingState.value = false
                }
            } finally {
                loadingState.value = false
            }
        }
    }
}
