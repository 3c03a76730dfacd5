package app

import com.bumptech.glide.Glide
import com.jaldara.emea.order_kmm.data.vo.FavouriteProductViewData

class FavouriteProductViewHolder(
    private val binding: FavouriteProductItemBinding,
    private val listener: FavouriteProductsAdapter.Listener
) : CardViewHolder(binding.root) {

    override fun bind(data: Any) = bindViewData(data as FavouriteProductViewData)

    fun bindViewData(data: FavouriteProductViewData) {
        binding.labelView.text = data.title.text
        // With no ingredients the view is disabled and its text becomes an empty string.
        binding.ingredientsView.setEnabledIf { data.ingredients.isNotEmpty() }
        binding.ingredientsView.text = data.ingredients.joinToString(", ")

        // An empty image URL means there is no picture to load
        data.productImage.let {
            if (it.isNotEmpty()) {
                Glide.with(itemView.context)
                    .load(it)
                    .into(binding.imageView)
            }
        }

        // Set on every bind, so a recycled row reports the item it currently shows.
        binding.root.setOnClickListener { listener.onViewDataChanged(data) }
    }
}
