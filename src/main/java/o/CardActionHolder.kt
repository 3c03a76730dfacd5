/*
 * Binds a card row through the base holder, and only action footers also get an icon tap that
 * calls onClick.
 */
package o

import o.CardInfoViewHolder as CardViewHolder
import o.onClickAction as setOnClickAction

class CardActionHolder(
        val onClick: () -> Unit,
        @JvmField val footerBinding: PasswordFooterBinding
) : CardViewHolder(footerBinding) {
    override fun bind(item: CardInfo) {
        super.bind(item)

        if (item !is CardInfo.Footer.Action) return

        footerBinding.iconImage
                .setOnClickAction { onClick() }
    }
}
