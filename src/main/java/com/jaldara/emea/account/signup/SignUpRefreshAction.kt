package com.jaldara.emea.account.signup

/**
 * The confirmation's failure action in SignUpFragment: the sign-up flow ends.
 */
class SignUpRefreshAction(private val fragment: SignUpFragment) : () -> Unit {
	override fun invoke() {
		refresh()
	}

	/** Ends the flow with OK. */
	fun refresh() {
		// Passes straight to the fragment and keeps no state between calls.
		fragment.fragmentHost?.finishWithOk()
	}
}
