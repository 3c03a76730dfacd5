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
        // Null or empty fields leave the view unchanged, so a reused holder keeps whatever the
        // previous item set.
        model.imageUrl?.let {
            if (it.isNotEmpty()) Glide.with(itemView.context).load(it).into(binding.image)
        }
        model.title?.let {
            if (it.isNotEmpty()) binding.title.text = it
        }
        model.body?.let {
            if (it.isNotEmpty()) binding.description.text = it
        }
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
