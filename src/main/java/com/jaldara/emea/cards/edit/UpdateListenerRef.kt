package com.jaldara.emea.cards.edit

import notifications.EditCardViewModel

/** Adapts [EditCardViewModel.b00630063c0063c0063] for passing as a reference in Kotlin. */
internal class UpdateListenerRef(
    private val receiver: EditCardViewModel
) : () -> Unit {
    /**
     * Takes no arguments and forwards each call straight to the view model.
     */
    override fun invoke() = receiver.b00630063c0063c0063()
}
