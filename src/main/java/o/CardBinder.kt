package o

import kotlin.Unit

class CardBinder(val onClick: () -> Unit, @JvmField val binding: PasswordFormBinding) : CardViewHolder<CardInfo>(binding) {
    override fun bind(cardInfo: CardInfo) {
        super.bind(cardInfo)
        // The click handler gets no card, so every bound card triggers the same action.
        binding.button.setOnClickAction { onClick() }
    }
}
