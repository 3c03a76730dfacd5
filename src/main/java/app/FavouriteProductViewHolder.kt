/*
 * Fills one favourite-product card from its view data. The name, customisation labels and image go
 * into the bound views. The labels view is enabled only when there is at least one label, and the
 * labels are joined with ", ". The image is loaded with Glide, or cleared when the URL is empty. A
 * fresh click listener holding this holder and the data is attached on each bind, and the
 * companion's onItemTapped passes that data on to the screen listener.
 */
package app

import android.view.View
import com.bumptech.glide.Glide
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductViewData
import o.enabledIf as setEnabledIf

class FavouriteProductViewHolder(
    private val binding: FavouriteProductItemBinding,
    private val listener: FavouriteProductsView.Listener
) : o.CardViewHolder<Any>(binding.root) {

    /**
     * Items of any type other than FavouriteProductViewData fail this cast with a
     * ClassCastException.
     */
    override fun bind(data: Any) = bindViewData(data as FavouriteProductViewData)

    fun bindViewData(data: FavouriteProductViewData) {
        binding.labelView.text = data.name.text
        binding.ingredientsView.setEnabledIf { data.customisationLabel.isNotEmpty() }
        binding.ingredientsView.text = data.customisationLabel.joinToString(", ")

        // An empty image URL means there is no picture to load
        data.productImage.let {
            if (it.isNotEmpty()) {
                Glide.with(itemView.context)
                    .load(it)
                    .into(binding.imageView)
            } else {
                // Clearing cancels any Glide request still pending for this reused view, so an
                // image from an earlier row cannot arrive late.
                Glide.with(itemView.context).clear(binding.imageView)
                binding.imageView.setImageDrawable(null)
            }
        }

        // Replaced on every bind so a recycled row reports its current item rather than the
        // previous one.
        binding.root.setOnClickListener(FavouriteProductClickListener(this, data))
    }

    companion object {
        /** The row's click (app.FavouriteProductClickListener): reports the row's data to the listener. */
        @JvmStatic
        fun onItemTapped(holder: FavouriteProductViewHolder, data: FavouriteProductViewData, view: View) {
            holder.listener.onViewDataChanged(data)
        }
    }
}
