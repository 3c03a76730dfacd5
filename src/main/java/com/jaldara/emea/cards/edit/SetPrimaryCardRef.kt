package com.jaldara.emea.cards.edit

/** Adapts [EditCardFragment.showCardActionSheet] for passing as a reference in Kotlin. */
internal class SetPrimaryCardRef(
    private val receiver: EditCardFragment
) : () -> Unit {
    /**
     * Keeps a strong reference to the fragment while this adapter lives.
     */
    override fun invoke() = receiver.showCardActionSheet()
}
