package com.jaldara.emea.account.signup

/**
 * Action to refresh the form in SignUpFragment.
 */
class SignUpRefreshAction(private val fragment: SignUpFragment) : () -> Unit {
	override fun invoke() {
		refresh()
	}

	/** Refresh the form state. */
	fun refresh() {
		// Passes straight to the fragment and keeps no state between calls.
		fragment.refreshForm()
	}
}
