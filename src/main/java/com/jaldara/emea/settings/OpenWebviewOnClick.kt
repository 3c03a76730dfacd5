/*
 * Click handler asking the settings fragment to open a webview with the settings page's URL and
 * title.
 */
package com.jaldara.emea.settings

import android.view.View
import common.WebLinks

class OpenWebviewOnClick(private val fragment: SettingsFragment)
    : Function1<View, Unit> {

    override fun invoke(view: View) = open(view)

    fun open(view: View) {
        fragment.openWebviewOf(
            WebLinks.settingsPage.url,
            WebLinks.settingsPage.title
        )
    }
}
