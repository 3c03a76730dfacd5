package com.jaldara.emea.account.signup

import android.view.View

/**
 * Click listener that forwards view clicks to SignUpFragment.
 */
class SignUpViewClickListener(private val fragment: SignUpFragment) : (View) -> Unit {
	override fun invoke(view: View) {
		onViewClicked(view)
	}

	/**
	 * Handle a view click.
	 *
	 * @param view The clicked view
	 */
	fun onViewClicked(view: View) {
		// The clicked view is ignored, so every click goes to the same form handler.
		SignUpFragment.onSubmitClicked(fragment, view)
	}
}
