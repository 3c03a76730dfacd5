/*
 * Adapts a callback into a no-argument function that runs it.
 */
package com.jaldara.emea.splash

private class SplashActivity7(
    private val onContinueClicked: () -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        onContinueClicked()
    }
}
