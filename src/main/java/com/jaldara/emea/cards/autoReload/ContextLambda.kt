/*
 * Zero-argument Boolean function that queries the fragment's view model afresh each time it is
 * invoked.
 */
package com.jaldara.emea.cards.autoReload

import kotlin.jvm.internal.Lambda

internal class ContextLambda(private val fragment: AutoReloadBottomSheetFragment) 
    : Lambda<Boolean>(0), () -> Boolean {

    override fun invoke(): Boolean = fragment.viewModel().isEnabled()
}
