/*
 * Reports, on each call, whether the fragment currently has changes.
 */
package com.jaldara.emea.settings.emailPreferences

class PreferencesSavedCheck(private val fragment: EmailPreferencesFragment) : () -> Boolean {
    override fun invoke(): Boolean = fragment.hasChanges()
}
