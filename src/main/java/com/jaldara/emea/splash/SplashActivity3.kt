package com.jaldara.emea.splash

/**
 * String callback with no side effects, safe to call repeatedly.
 */
private class SplashActivity3() : Function1<String, Unit> {
    // The value is accepted and not used.
    override fun invoke(requireValue: String) {
    }
}
