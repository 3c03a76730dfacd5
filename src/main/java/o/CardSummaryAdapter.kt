/*
 * Shows a formatted message and wires the action button, but only for a loaded message state;
 * every other state gets only the base binding.
 */
package o

internal class CardSummaryAdapter(
    val onClickAction: () -> Unit,
    @JvmField val binding: FormViewBinding
) : CardViewHolder<CardState>(binding) {

    override fun bind(item: CardState) {
        super.bind(item)
        if (item !is CardState.Message.Loaded) return
        binding.messageView.text =
            binding.messageView.context.getString(
                Resources.styleHeader.formatTemplate, item.value)

        binding.actionButton.setOnClickAction { onClickAction() }
    }

}
