package com.jaldara.emea.cards.autoReload

internal class BinderEnabledProvider(
    private val fragment: AutoReloadBottomSheetFragment
) : () -> Boolean {

    /** Reads the enabled flag of the fragment's auto reload state. */
    fun isAutoReloadEnabled(): Boolean =
        fragment.autoReloadState().isEnabled

    /**
     * Calls autoReloadState() on every invocation rather than caching the flag.
     */
    override fun invoke(): Boolean =
        isAutoReloadEnabled()
}
