/*
 * Finishes the dialog's host activity on click; does nothing when the dialog has no activity.
 */
package com.jaldara.emea.settings.emailPreferences

import android.view.View

import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialog

class DismissClickListener(private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.activity?.finish()
    }
}
