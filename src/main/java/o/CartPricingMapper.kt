/*
 * Maps cart items and optional section entries into the DTOs used for pricing and status. Entries
 * become DTOs only when a list is given; otherwise null is passed through.
 */
package o

import com.jaldara.emea.order_kmm.data.vo.CartPricingDTO
import com.jaldara.emea.order_kmm.data.vo.CartStatusDTO
import com.jaldara.emea.order_kmm.data.vo.DeliveryTypeDTO
import com.jaldara.emea.order_kmm.data.vo.DeliveryWrapperDTO

fun toCartPricing(
  items: List<CartItem>,
  deliveryType: DeliveryTypeDTO,
  entries: List<CartContent.Section.Entry>?
): CartPricingDTO {
  // Only selected items are sent for pricing
  val products = items.filter { it.isSelected() }.map { it.toProductDto() }
  val entryDtos = entries?.map { it.toDto() }
  return CartPricingDTO(CartStatusDTO(products, entryDtos), DeliveryWrapperDTO(deliveryType.deliveryType))
}

fun toCartStatus(
  items: List<CartItem>,
  entries: List<CartContent.Section.Entry>? = null
): CartStatusDTO {
  // Every item is converted here, whether it is selected or not.
  return CartStatusDTO(items.map { it.toProductDto() }, entries?.map { it.toDto() })
}
