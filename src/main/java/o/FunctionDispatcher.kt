/*
 * Binds a button bar to a card and routes its clicks to the constructor's callbacks. Only Choice
 * cards reach bindCard, which wires every button and sets visibility from the card's choice. The
 * listener classes keep this holder and call its callback properties when clicked.
 */
package o

import o.ClickListeners as ViewClicks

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

    override fun bind(cardInfo: CardInfo) {
        super.bind(cardInfo)
        when (cardInfo) {
            is CardInfo.Option.Choice -> {
                bindCard(cardInfo)
            }
            else -> Unit
        }
    }

    private fun bindCard(card: CardInfo.Option.Choice) {
        // Reports state true before cancelling, while the secondary button reports false and then
        // retries.
        ViewClicks.setOnClickAction(binding.firstButton) {
            onStateChanged(true)
            onCancel()
        }

        ViewClicks.setOnClickAction(binding.secondaryButton, CancelClickListener(this))

        // True leaves visibility untouched and retries, false shows container, and null shows
        // subContainer.
        when (card.choice()) {
            true -> {
                onStateChanged(true)
                // Posting queues onRetry to run later on the view's thread instead of during bind.
                binding.firstButton.post(onRetry)
            }
            false -> {
                onStateChanged(false)
                binding.subContainer.hide()
                binding.container.show()
            }
            null -> {
                onStateChanged(true)
                binding.subContainer.show()
                binding.container.hide()
            }
        }

        ViewClicks.setOnClickAction(binding.extraButton, CloseClickListener(this))
        ViewClicks.setOnClickAction(binding.thirdButton, RetryClickListener(this))
    }

    companion object {
        /** Runs [function]; FunctionRunnable hands its function here when it is run as a Runnable. */
        @JvmStatic
        fun dispatch(function: Function0<*>) {
            function()
        }
    }
}
