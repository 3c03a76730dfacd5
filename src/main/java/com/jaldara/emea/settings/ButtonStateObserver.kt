package com.jaldara.emea.settings

import common.ChangeObserver
import common.ViewConditions

class ButtonStateObserver<T>(private val fragment: SettingsFragment)
    : ChangeObserver<T> {
    override fun onChanged(value: T) {
        // The cast throws unless each emitted value is a non-null Boolean.
        ViewConditions.applyTo(fragment.binding.actionButton, AvailableProvider(value as Boolean))
    }
}
