package o

import com.jaldara.emea.order_kmm.data.vo.OrderPreferencesDTO

/** The user's order preferences on the backend (v2/preferences/order): read and replace them. */
interface OrderPreferencesApi {
    suspend fun getOrderPreferences(): OrderPreferencesDTO

    suspend fun updateOrderPreferences(orderPreferencesDTO: OrderPreferencesDTO): OrderPreferencesDTO
}
