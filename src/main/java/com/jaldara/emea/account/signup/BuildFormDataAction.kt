/*
 * Wraps a fragment as a function that triggers building its form data.
 */
package com.jaldara.emea.account.signup

import kotlin.Unit

class BuildFormDataAction(private val fragment: SignUpFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        SignUpFragment.buildFormDataFor(fragment)
    }
}
