/*
 * Binds a CardInfo through the base holder, then makes the submit button call onClick.
 */
package o

import kotlin.Unit

class CardBinder(val onClick: () -> Unit, @JvmField val binding: PasswordFormBinding) : CardViewHolder<CardInfo>(binding.root) {
    override fun bind(cardInfo: CardInfo) {
        super.bind(cardInfo)
        ClickListeners.setOnClickAction(binding.submitButton) { onClick() }
    }
}
