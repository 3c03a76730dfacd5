/*
 * Click handler that starts the deletion activity with an explicit intent built from the settings
 * fragment's context.
 */
package com.jaldara.emea.settings

import android.content.Intent
import android.view.View

class OpenDeletionClick(private val fragment: SettingsFragment)
    : Function1<View, Unit> {
    override fun invoke(view: View) = openDeletion(view)

    fun openDeletion(view: View) {
        val i = Intent(fragment.context, DeletionActivity::class.java)
        fragment.startActivity(i)
    }
}
