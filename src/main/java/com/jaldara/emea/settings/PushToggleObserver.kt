/*
 * Sets the push switch's checked state from each observed value, cast to Boolean.
 */
package com.jaldara.emea.settings

import kotlin.Unit

class PushToggleObserver(private val fragment: SettingsFragment)
    : Function1<Any?, Unit> {

    override fun invoke(value: Any?) = onPushToggle(value)

    fun onPushToggle(value: Any?) {
        fragment.binding.pushSwitch.isChecked = value as Boolean
    }
}
