package com.jaldara.emea.cards.edit

import core.EditCardViewModel

/** Adapts [EditCardViewModel.onRemoveClicked] for passing as a reference in Kotlin. */
internal class UpdateListenerRef(
    private val receiver: EditCardViewModel
) : () -> Unit {
    /**
     * Takes no arguments and forwards each call straight to the view model.
     */
    override fun invoke() = receiver.onRemoveClicked()
}
