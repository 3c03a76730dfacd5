package com.jaldara.emea.cards.autoReload

internal class AutoReloadStateProvider(private val fragment: AutoReloadBottomSheetFragment) : () -> Boolean {

    /** Whether the auto reload state is checked or enabled. */
    fun isCheckedOrEnabled(): Boolean =
        fragment.autoReloadState().checked || fragment.autoReloadState().isEnabled

    override fun invoke(): Boolean =
        isCheckedOrEnabled()
}
