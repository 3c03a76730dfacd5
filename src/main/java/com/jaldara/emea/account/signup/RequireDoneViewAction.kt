package com.jaldara.emea.account.signup

import androidx.fragment.app.Fragment

import o.FragmentSignupBinding as SignUpView
import o.FragmentSignupBinding as SignUpViewBinder

/**
 * Action to get the SignUpView from the fragment's view.
 */
class RequireDoneViewAction : (Fragment) -> SignUpView {
	override fun invoke(fragment: Fragment): SignUpView {
		return requireDoneView(fragment)
	}

	/**
	 * Get the SignUpView from the fragment's view.
	 *
	 * @param fragment The fragment to get the view from
	 * @return The SignUpView instance
	 */
	fun requireDoneView(fragment: Fragment): SignUpView {
		// requireView throws outside the fragment's view lifecycle. The cast throws
		// ClassCastException if the binder returns another type.
		return SignUpViewBinder.bind(fragment.requireView()) as SignUpView
	}
}
