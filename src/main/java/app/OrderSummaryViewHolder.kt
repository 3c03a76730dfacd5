/*
 * Binds order-summary list rows. Each nested holder expects one OrderSummaryViewData subtype,
 * casts the data it is given and fills its binding's views from it. Holders cover a product line,
 * the store header with order number or order type, plain receipt lines and the price totals.
 */
package app

import android.view.View
import java.util.Date

sealed class OrderSummaryViewHolder(val view: View) : BindingViewHolder<OrderSummaryViewData>(view) {
	class ProductHolder(private val binding: OrderSummaryProductBinding) : OrderSummaryViewHolder(binding.root) {
		override fun bind(data: OrderSummaryViewData) {
			// A wrong subtype is logged and bind returns without touching the views, so a recycled
			// row keeps whatever it showed before.
			val product = data as? OrderSummaryViewData.Product ?: run {
				Logger.Companion.error("Data could not be cast to OrderSummaryViewData.Product")
				return
			}
			binding.apply {
				// Placeholder text when the product is marked "TBC" or has no name
				titleText.text = if (product.status() != "TBC" && product.details().name().isNotEmpty()){
					product.details().name()
				} else {
					// Example: a product with status "TBC" gets the fallback string even when it
					// has a name.
					itemView.context.getString(SharedRes.Strings.productNameFallback)
				}
				subtitleText.text = product.subtitle()
				amountText.text = Formatters.formatAmount(itemView.context, product.amount())
				ratingView.setStars(product.rating())
				ViewUtils.updateVisibility(ratingView)
			}
		}
	}

	class StoreHolder(private val binding: OrderSummaryStoreBinding) : OrderSummaryViewHolder(binding.root) {
		override fun bind(data: OrderSummaryViewData) {
			val store = data as? OrderSummaryViewData.Store ?: run {
				Logger.Companion.error("Data could not be cast to OrderSummaryViewData.Store")
				return
			}
			binding.apply {
				nameText.text = store.name()
				// With a number, any order-type icon left from an earlier bind is cleared. Without
				// one, the icon is chosen by whether the order type is MOP.
				if (store.hasNumber()) {
					statusText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
				} else {
					statusText.setCompoundDrawablesWithIntrinsicBounds(if (store.orderType() == OrderType.MOP) SharedRes.Drawables.mopOrder else SharedRes.Drawables.standardOrder, 0, 0, 0)
				}
				// The number is shown zero-padded to two digits
				statusText.text = if (store.hasNumber()) {
					// Example: number 7 is passed as "07", and 12 as "12".
					statusText.context.getString(OrderSummaryRes.Strings.numberFormat, if (store.number() < 10) "0${store.number()}" else store.number().toString())
				} else {
					if (store.orderType() == OrderType.MOP) itemView.context.getString(SharedRes.Strings.mopOrder) else itemView.context.getString(SharedRes.Strings.standardOrder)
				}
				// timestamp() goes straight into java.util.Date, which reads it as milliseconds
				// since the epoch.
				dateText.text = Formatters.formatDate(Date(store.timestamp()), Formatters.DateStyle.TIME_DATE)
			}
		}
	}

	class ReceiptLinesHolder(private val binding: OrderSummaryReceiptLinesBinding) : OrderSummaryViewHolder(binding.root) {
		override fun bind(data: OrderSummaryViewData) {
			val receiptLine = data as? OrderSummaryViewData.ReceiptLines ?: run {
				Logger.Companion.error("Data could not be cast to OrderSummaryViewData.ReceiptLines")
				return
			}
			binding.linesText.text = receiptLine.lines()
		}
	}

	class PriceSummaryHolder(private val binding: OrderSummaryPriceBinding) : OrderSummaryViewHolder(binding.root) {
		override fun bind(data: OrderSummaryViewData) {
			val priceSummary = data as? OrderSummaryViewData.PriceSummary ?: run {
				Logger.Companion.error("Data could not be cast to OrderSummaryViewData.PriceSummary")
				return
			}
			// Lines whose from() returns null are dropped by mapNotNull, so the view can show
			// fewer lines than priceSummary.lines() holds.
			binding.priceSummaryView.setSummary(PriceSummaryView.Summary.Companion.create(subtotal = priceSummary.subtotal(), discount = priceSummary.discount(), tax = priceSummary.tax(), serviceCharge = priceSummary.serviceCharge(), total = priceSummary.total(), totalLabel = itemView.context.getString(OrderSummaryRes.Strings.totalLabel), currencyCode = priceSummary.currencyCode(), lines = priceSummary.lines().mapNotNull {
				PriceSummaryView.Summary.Line.Companion.from(it.amount(), it.label(), itemView.context)
			}, context = itemView.context))
		}
	}
}
