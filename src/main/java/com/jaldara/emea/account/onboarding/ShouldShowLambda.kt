/*
 * Returns the Boolean captured at construction on every invocation.
 */
package com.jaldara.emea.account.onboarding

internal class ShouldShowLambda(
    private val shouldShow: Boolean
) : () -> Boolean {
    override operator fun invoke() = shouldShow
}
