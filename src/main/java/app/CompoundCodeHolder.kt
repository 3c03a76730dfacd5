/*
 * Binds a CardItem's image, title, summary and price into a card layout, and the companion exposes
 * that layout's resource id for inflation.
 */
package app

internal class CompoundCodeHolder(val binding: ItemCompoundCodeBinding) :
    CardViewHolder<CardItem>(binding.root) {

    override fun bind(item: CardItem) = with(binding) {
        imageView.loadImage(item.image)
        titleView.text = item.title
        summaryView.text = item.summary
        priceView.text = item.price
    }

    companion object {

        private val layoutId = ResourceIds.Layout2.compoundCodeItem

        fun getLayoutId() = layoutId
    }
}
