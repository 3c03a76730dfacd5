/*
 * Sets the title of header items and sends clicks on the whole row to the optional listener; other
 * items get only the base binding.
 */
package o

internal class CardItemViewHolder(
    private val holder: CardHolder,
    private val listener: ItemAdapter.Listener?
) : BaseViewHolder<Item>(holder.root) {
    companion object {
        val viewType = ResourceIds.Layout.cardItem
    }

    override fun bind(item: Item) {
        super.bind(item)
        if (item is Item.Header) {
            holder.title.setText(item.title)
            ClickBinder.bindClick(itemView) {
                listener?.onItemClick(item as ClickableItem)
            }
        }
    }
}
