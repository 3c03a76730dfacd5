/*
 * Handles a consent checkbox change by either submitting the sign-up form or refreshing the
 * current screen view.
 */
package com.jaldara.emea.account.signup

internal class ConsentCallback(private val wasCodeSet: Boolean, private val fragment: SignUpFragment) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        onConsentChanged(p1)
    }

    fun onConsentChanged(checked: Boolean) {
        if (this.wasCodeSet) {
            SignUpFragment.submitForm(fragment)
            return
        }
        // Refreshes only when the consent update returns false and the box is unchecked; otherwise
        // submits.
        if (!SignUpFragment.formOwner(fragment).updateConsentCheckbox() && !checked) {
            fragment.currentScreenView()?.refresh()
        } else {
            SignUpFragment.submitForm(fragment)
        }
    }
}
