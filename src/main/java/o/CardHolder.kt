/*
 * Shows a CardItem in a card view and reports its id when the card is clicked.
 */
package o

class CardHolder(
    val panel: PanelViewBinding,
    val clickAction: (String) -> Unit
) :
    CardViewHolder(panel.root) {

    override fun bind(any: Any?) {
        // A null or non-CardItem argument throws ClassCastException here.
        render(any as CardItem)
    }

    fun render(result: CardItem) {
        // Calls the parent's bind directly, because calling bind would loop back into render.
        super.bind(result)
        with(panel.cardView) {
            // Checked cards are raised; unchecked ones lie flat
            val dimension =
                if (result.isChecked) resources.getDimension(R.dimen.cardElevation) else 0f
            cardElevation = dimension
            setOnClickAction {
                clickAction.invoke(result.id)
            }
        }

        panel.label.text = result.translation.text
        panel.checkBox.isChecked = result.isChecked
        panel.titleView.setEnabledIf { result.isEnabled }
    }
}
