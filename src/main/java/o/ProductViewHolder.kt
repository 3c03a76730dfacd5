/*
 * Binds one menu product into a list row by filling the name and subtitle, loading or clearing the
 * thumbnail and sending row taps to the listener.
 */
package o

import com.bumptech.glide.Glide
import com.jaldara.emea.order_kmm.data.vo.OrderMenuProduct

class ProductViewHolder(
    private val binding: ProductItemBinding,
    private val listener: ProductList.Listener
) : BaseViewHolder<OrderMenuProduct>(binding.root) {

    override fun bind(product: OrderMenuProduct) {
        with(binding) {
            // Set product name
            nameText.text = product.name.text

            // Set title
            title.setEnabledIf { TextChecks.hasText(product.subtitle) }
            // A null subtitle becomes an empty string, so a recycled row's earlier text is always
            // overwritten.
            title.text = product.subtitle ?: ""

            // Load product image from thumbnail
            product.thumbnail?.takeIf { it.isNotEmpty() }?.let { imageUrl ->
                Glide.with(itemView.context)
                    .load(imageUrl)
                    .into(image)
            } ?: run {
                // This branch runs when the thumbnail is null or empty, and clearing cancels any
                // pending load so a recycled row cannot show the previous product's image.
                Glide.with(itemView.context).clear(image)
                image.setImageDrawable(null)
            }

            // Handle click event
            root.setOnClickListener {
                listener.onProductClick(product)
            }
        }
    }
}
