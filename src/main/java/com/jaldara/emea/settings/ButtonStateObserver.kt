/*
 * Passes each observed value, cast to Boolean, to showIf on the change-password button.
 */
package com.jaldara.emea.settings

import common.ChangeObserver
import o.showIf

class ButtonStateObserver<T>(private val fragment: SettingsFragment)
    : ChangeObserver<T> {
    override fun onChanged(value: T) {
        fragment.binding.changePasswordButton.showIf(AvailableProvider(value as Boolean))
    }
}
