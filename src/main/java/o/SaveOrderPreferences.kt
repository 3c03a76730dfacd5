/*
 * Saves order preferences by passing their writer to the repository realm's write call.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.OrderPreferencesDTO

suspend fun MenuRepository.saveOrderPreferences(orderPreferences: OrderPreferencesDTO) = getRealm().write(
    OrderPreferencesWriter(orderPreferences)
)
