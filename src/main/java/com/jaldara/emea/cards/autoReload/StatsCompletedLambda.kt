/*
 * Function with arity zero; each call reads isEnabled from the fragment's view model, so nothing
 * is cached between calls.
 */
package com.jaldara.emea.cards.autoReload

import kotlin.jvm.internal.Lambda

internal class StatsCompletedLambda(
    private val fragment: AutoReloadBottomSheetFragment
) : Lambda<Boolean>(0), () -> Boolean {
    override fun invoke(): Boolean = fragment.viewModel().isEnabled()
}
