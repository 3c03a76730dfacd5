package app

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jaldara.emea.base_kmm.data.domain.RichContentItemProduct
import o.hide
import o.show

/** One product row of a rich-content article; its button hands the product's cta value to [onCtaClick]. */
class RichContentProductHolder(
    private val binding: RichContentProductItemBinding,
    private val onCtaClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: RichContentItemProduct) {
        Glide.with(itemView.context).load(item.imageUrl).into(binding.productImage)
        binding.productTitle.text = item.title
        binding.productBody.text = item.body
        // A product without a cta (or without its value) shows no button.
        val value = item.cta?.getValue()
        if (value == null) {
            binding.productCta.hide()
        } else {
            binding.productCta.show()
            binding.productCta.text = item.cta?.label
            binding.productCta.setOnClickListener { onCtaClick(value) }
        }
    }
}
