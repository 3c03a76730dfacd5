/*
 * Click handler passing its fragment and the clicked view to SettingsFragment.onRemindersClicked.
 */
package com.jaldara.emea.settings

import android.view.View

class RemindersClick(private val fragment: SettingsFragment)
    : Function1<View, Unit> {
    override fun invoke(view: View) = onRemindersClick(view)

    fun onRemindersClick(view: View) {
        SettingsFragment.onRemindersClicked(fragment, view)
    }
}
