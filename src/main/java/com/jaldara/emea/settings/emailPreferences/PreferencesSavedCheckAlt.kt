/*
 * Returns the fragment's hasChanges result, read fresh at each invocation.
 */
package com.jaldara.emea.settings.emailPreferences

class PreferencesSavedCheckAlt(private val fragment: EmailPreferencesFragment) : () -> Boolean {
    override fun invoke(): Boolean = fragment.hasChanges()
}
