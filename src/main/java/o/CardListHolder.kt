/*
 * Binds header rows, and card-list headers also get a refresh tap on the footer text and a nested
 * list of their cards.
 */
package o

class CardListHolder(
        @JvmField val headerBinding: PasswordHeaderBinding,
        val onRefresh: () -> Unit,
        @JvmField val onCardSelected: (String) -> Unit
) : CardViewHolder(headerBinding) {
    override fun bind(item: CardInfo) {
        super.bind(item)

        if (item !is CardInfo.Header.Cards) return

        headerBinding.footerText
                .setOnClickAction { onRefresh() }

        // The adapter is created once, so later binds only submit a new list.
        if (headerBinding.recyclerView.adapter == null) {
            headerBinding.recyclerView.adapter = CardAdapter(onCardSelected)
        }
        (headerBinding.recyclerView.adapter!! as CardAdapter).run {
            submitList(item.cards())
        }
    }
}
