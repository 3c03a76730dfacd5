package o

import com.jaldara.emea.order_kmm.data.vo.OrderMenuViewData
import kotlinx.coroutines.flow.Flow

/** The menu of one type (menu or featured) for the order tab's menu view model. */
interface WalletSource {
    fun menuFlow(menuType: MenuType): Flow<List<OrderMenuViewData>>
}
