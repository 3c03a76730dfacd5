/*
 * Wallet is the parameter for loading an inner menu, and its nested transformers turn that
 * parameter into repository flows. WalletOptions casts its untyped input to Wallet, fetches menu
 * entities by sequence number and menu type, and wraps the flow so every emitted list is converted
 * to view data during collection. Builder ignores its Unit input and hands back the repository's
 * error flow.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.MenuEntity
import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

data class Wallet(val seqNumber: Long, val menuType: MenuType) {
    // Reports itself under the use-case parameter's label.
    override fun toString(): String {
        return "GetInnerMenuUseCaseParam(seqNumber=$seqNumber, menuType=$menuType)"
    }

    class WalletOptions(private val menuSource: MenuRepository) : Transformer<Any?, Any?> {
        fun menuFlow(walletOptions: Wallet): Flow<List<OrderMenuViewData>> {
            val flow: Flow<List<OrderMenuViewData>> = MenuFlow(
                    menuSource.onGetStatsCompleted(walletOptions.seqNumber, walletOptions.menuType)
            )
            return flow
        }

        override fun apply(t: Any?): Any? {
            // Any input that is not a Wallet, including null, fails with ClassCastException.
            return menuFlow(t as Wallet)
        }

        // Maps every emitted list of menu entities to view data.
        private class MenuFlow(private val flow: Flow<List<MenuEntity>>) : Flow<List<OrderMenuViewData>> {
            override suspend fun collect(collector: FlowCollector<List<OrderMenuViewData>>) {
                // Each collection starts a fresh collection of the repository flow, and nothing is
                // mapped before that.
                flow.collect(MenuMapCollector(collector))
            }
        }

        private class MenuMapCollector(private val collector: FlowCollector<List<OrderMenuViewData>>) : FlowCollector<List<MenuEntity>> {
            override suspend fun emit(value: List<MenuEntity>) {
                collector.emit(value.map { it.toOrderMenuViewData() })
            }
        }

        class Builder(private val versionCode: MenuRepository) : Transformer<Any?, Any?> {

            fun buildFlow(it: Unit): Flow<Throwable> {
                return versionCode.errors()
            }

            override fun apply(t: Any?): Any? {
                return buildFlow(t as Unit)
            }
        }
    }
}
