/*
 * Exposes a view model's screen streams inside a sealed type whose other cases are bare
 * singletons. Builder merges login status, transition events and an order snapshot into one
 * ColorState stream, returned by both viewState and uiState. A price stream becomes a readiness
 * flag. Menu lists come either for a requested type or for the wallet last set by updateWallet.
 * Flows are shared and moved to the Default dispatcher before being wrapped as holders.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

sealed class LoyaltyPoints {
    object Seed : LoyaltyPoints()

    class Builder(
        private val walletSource: WalletSource,
        private val options: Wallet.WalletOptions,
        priceSource: PriceStatusSource,
        statsSource: StateProvider,
        accountInfo: AccountInfo,
        transition: GeofenceTransition
    ) : ScopedViewModel(accountInfo, transition) {

        private val snapshot: StateFlow<OrderSnapshot> = statsSource.apply(Unit)
        /**
         * combine emits only after each of the three sources has emitted once, and then again on
         * any later change.
         */
        private val colorFlow: FlowHolder<ColorState> = toHolder(combine(loggedInFlow(),
            eventsFlow(),
            snapshot)
        { z:Boolean, events:TransitionEvents<Throwable>, orderSnapshot:OrderSnapshot -> ColorState(z, events, orderSnapshot) })

        private val isReady: FlowHolder<Boolean> = toHolder(shareFlow(priceSource.priceFlow(Unit)).flowOn(Dispatchers.Default))

        private val walletState = MutableStateFlow<Wallet?>(null)
        /**
         * Stays an empty list until updateWallet sets a wallet. flatMapConcat collects one
         * wallet's menu flow to completion before moving on to the next wallet.
         */
        private val menuItems: StateFlow<List<OrderMenuViewData>> =
            shareFlow(
                walletState.flatMapConcat {
                    if (it == null) emptyFlow() else options.menuFlow(it)
                }
            ).flowOn(Dispatchers.Default).stateIn(vmScope, SharingStarted.WhileSubscribed(), emptyList())
        private val menuItemsOut: FlowHolder<List<OrderMenuViewData>> = toHolder(menuItems)

        override val viewState: FlowHolder<ColorState>
            get() = colorFlow

        fun uiState(): FlowHolder<ColorState> {
            return colorFlow
        }

        /**
         * Each call builds a new holder, and any type other than MENU or FEATURED throws.
         */
        fun menuHolder(menuType: MenuType): FlowHolder<List<OrderMenuViewData>> {
            return when (menuType) {
                MenuType.MENU -> toHolder(shareFlow(walletSource.menuFlow(MenuType.MENU)).flowOn(Dispatchers.Default))
                MenuType.FEATURED -> toHolder(shareFlow(walletSource.menuFlow(MenuType.FEATURED)).flowOn(Dispatchers.Default))
                else -> throw IllegalStateException("MenuType is not supported")
            }
        }

        val isReadyFlow: FlowHolder<Boolean>
            get() = isReady

        val menuItemsFlow: FlowHolder<List<OrderMenuViewData>>
            get() = menuItemsOut

        fun updateWallet(wallet: Long, menuType: MenuType) {
            walletState.value = Wallet(wallet, menuType)
        }
    }

    object Holder : LoyaltyPoints()

    object Default : LoyaltyPoints()
}
