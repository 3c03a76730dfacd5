/*
 * Defers showing a screen view's success state until the function runs.
 */
package com.jaldara.emea.account.signup

import o.ScreenView

internal class ScreenViewRefresh(private val receiver: ScreenView) : Function0<Unit> {
    override fun invoke() {
        this.receiver.showSuccess()
    }
}
