package o

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct

class ProductRowViewHolder(
    private val row: ProductRowBinding,
    private var listener: ProductListAdapter.OnProductClickListener?
) : BaseViewHolder(row.root){
    override fun bind(product: Any) {
        // Throws ClassCastException when given anything other than an OrderMenuProduct.
        bindProduct(product as OrderMenuProduct)
    }

    fun bindProduct(product: OrderMenuProduct) {

        row.actionView.setOnClickListener {
            notifyListener(this, product)
        }
        with(product) {
            row.nameText.text = getName().getText()
            row.nameText.isEnabled = !isUnavailable()
            row.iconView.setEnabledIf { isUnavailable() }

            if(isUnavailable()) {
                row.footerView.show()
                row.footerView.setText(ResourceIds.StringKeys.productUnavailable)
            } else {
                // Hiding in the else branch matters because a reused row may still show the footer
                // from an unavailable product.
                row.footerView.hide()
            }

            // Clear the image when there is no URL to load
            getImageUrl()?.let {
                ImageLoader.with(row.imageView.context).load(it).centerCrop().into(row.imageView)
            } ?: run {
                row.imageView.setImageResource(0)
            }
        }
    }

    override fun unbind() {
        listener = null
    }

    private fun notifyListener(holder: ProductRowViewHolder, product: OrderMenuProduct) {
        // Reads the listener at click time rather than capturing it, so clicks after unbind()
        // clears it do nothing.
        holder.listener?.onProductClick(product)
    }
}
