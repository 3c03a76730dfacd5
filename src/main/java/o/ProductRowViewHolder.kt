/*
 * Binds one menu product into a row: name, icon and footer follow stock, the image loads from its
 * URL or is cleared, and a tap on the action view reports the product to the listener. Unbind
 * drops the listener, so later taps report nothing.
 */
package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct
import com.bumptech.glide.Glide as ImageLoader
import common.ProductGridAdapter as ProductListAdapter
import o.showIf as setEnabledIf

class ProductRowViewHolder(
    private val row: ProductRowBinding,
    private var listener: ProductListAdapter.OnProductClickListener?
) : BaseViewHolder<Any>(row.root){
    /**
     * Any item that is not an OrderMenuProduct fails the cast with an exception.
     */
    override fun bind(product: Any) {
        bindProduct(product as OrderMenuProduct)
    }

    fun bindProduct(product: OrderMenuProduct) {

        // The click handler is set again on each bind, so a recycled row reports its current
        // product.
        row.actionView.setOnClickListener {
            notifyListener(this, product)
        }
        with(product) {
            row.nameText.text = name.text
            row.nameText.isEnabled = !outOfStock
            row.iconView.setEnabledIf { outOfStock }

            if(outOfStock) {
                row.footerView.show()
                row.footerView.setText(ResourceIds.StringKeys.productUnavailable)
            } else {
                row.footerView.hide()
            }

            // Clear the image when there is no URL to load
            imageUrl?.let {
                ImageLoader.with(row.imageView.context).load(it).centerCrop().into(row.imageView)
            } ?: run {
                ImageLoader.with(row.imageView.context).clear(row.imageView)
                row.imageView.setImageResource(0)
            }
        }
    }

    override fun unbind() {
        listener = null
    }

    private fun notifyListener(holder: ProductRowViewHolder, product: OrderMenuProduct) {
        holder.listener?.onProductClick(product)
    }
}
