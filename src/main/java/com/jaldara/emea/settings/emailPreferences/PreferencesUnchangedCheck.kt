/*
 * Returns true when the fragment has no changes, negating hasChanges.
 */
package com.jaldara.emea.settings.emailPreferences

class PreferencesUnchangedCheck(private val fragment: EmailPreferencesFragment) : () -> Boolean {
    override fun invoke(): Boolean = !fragment.hasChanges()
}
