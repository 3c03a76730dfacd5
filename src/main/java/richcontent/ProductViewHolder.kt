package richcontent

import com.bumptech.glide.Glide
import com.jaldara.emea.base_kmm.data.domain.RichContentItemProduct
import core.AppLogger
import o.BaseViewHolder

public class ProductViewHolder(
    private val binding: ProductItemBinding,
    private val onLinkClick: (String) -> Unit
) : BaseViewHolder<Any?>(binding.root) {

    override fun bind(item: Any?) {
        // A null item or an item of another type throws here instead of binding.
        onBind(item as RichContentItemProduct)
    }

    fun onBind(model: RichContentItemProduct) {
        if (model == null) {
            AppLogger.log("item cannot be cast to RewardViewData")
            return
        }
        // Null or empty image, title and body fields clear the view, and the click listener is
        // reset, so a reused holder does not keep what the previous item set.
        val imageUrl = model.imageUrl
        if (!imageUrl.isNullOrEmpty()) {
            Glide.with(itemView.context).load(imageUrl).into(binding.image)
        } else {
            Glide.with(itemView.context).clear(binding.image)
        }
        binding.title.text = model.title.orEmpty()
        binding.description.text = model.body.orEmpty()
        binding.ctaButton.setOnClickListener(null)
        model.cta?.let { cta ->
            cta.label?.let {
                if (it.isNotEmpty()) binding.ctaLabel.text = it
            }
            cta.getValue()?.let { value ->
                binding.ctaButton.setOnClickListener { onLinkClick(value) }
            }
        }
    }
}
