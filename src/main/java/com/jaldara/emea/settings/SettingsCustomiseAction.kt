/*
 * Each invoke asks the presenter found for the held fragment, so this class caches no answer.
 */
package com.jaldara.emea.settings

class SettingsCustomiseAction internal constructor(private val fragment: SettingsFragment) : () -> Boolean {
    override fun invoke(): Boolean =
        SettingsFragment.presenterOf(fragment).isReturnableCupsEnabled()
}
