/*
 * Wraps the fragment as a zero-argument function that reports whether the fragment's view model is
 * enabled.
 */
package com.jaldara.emea.cards.autoReload

import kotlin.jvm.internal.Lambda

internal class AsInterfaceLambda(private val fragment: AutoReloadBottomSheetFragment)
    : Lambda<Boolean>(0), () -> Boolean {

    override fun invoke(): Boolean = fragment.viewModel().isEnabled()

}
