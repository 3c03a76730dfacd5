package o

/**
 * View holder that binds a card's buttons and routes their clicks to the given callbacks.
 */
class FunctionDispatcher(
    val onRetry: () -> Unit,
    val onStateChanged: (Boolean) -> Unit,
    val onCancel: () -> Unit,
    val onClose: () -> Unit,
    @JvmField val binding: ButtonBarBinding
) : CardViewHolder<CardInfo>(binding) {

    /**
     * Only Choice cards get click actions and visibility set. Any other CardInfo gets just the
     * base binding.
     */
    override fun bind(cardInfo: CardInfo) {
        super.bind(cardInfo)
        when (cardInfo) {
            is CardInfo.Option.Choice -> {
                bindCard(cardInfo)
            }
        }
    }

    private fun bindCard(card: CardInfo.Option.Choice) {
        ViewClicks.setOnClickAction(binding.positiveButton) {
            onStateChanged(true)
            onCancel()
        }

        ViewClicks.setOnClickAction(binding.cancelButton, CancelClickListener(this))

        // choice() is tri-state, and every branch reports a state while binding. False shows the
        // container, and null shows the collapsed view.
        when (card.choice()) {
            true -> {
                onStateChanged(true)
                // post runs onRetry later from the button's message queue, after binding returns.
                binding.positiveButton.post(onRetry)
            }
            false -> {
                onStateChanged(false)
                binding.collapseView.hide()
                binding.container.show()
            }
            null -> {
                onStateChanged(true)
                binding.collapseView.show()
                binding.container.hide()
            }
        }

        ViewClicks.setOnClickAction(binding.extraButton, CloseClickListener(this))
        ViewClicks.setOnClickAction(binding.retryButton, RetryClickListener(this))
    }
}
