/*
 * Shows an alert dialog whose two buttons route back into SignUpFragment, capturing the isChecked
 * value when the dialog is built. The primary button launches the passcode change target; the
 * secondary one either updates the consent checkbox or reports a decline to the fragment's sign-up
 * callback.
 */
package com.jaldara.emea.account.signup

import android.view.View

import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialog
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel

import o.LaunchTarget
import o.R

/**
 * Shows the consent dialog in SignUpFragment.
 */
class SignUpNewsletterAction(private val fragment: SignUpFragment) : (Boolean) -> Unit {
	override fun invoke(isChecked: Boolean) {
		showConsentDialog(isChecked)
	}

	/**
	 * Show the dialog; its buttons launch the passcode change flow or resolve the consent state.
	 */
	fun showConsentDialog(isChecked: Boolean) {
		AlertDialog.newInstance(AlertDialogModel(
				R.drawable.ic_no_entry,
				R.string.common_spybuster_title,
				R.string.common_spybuster_body,
				R.string.common_spybuster_button,
				R.string.common_spybuster_secondary_button)).apply {
			onPrimaryButtonClick = View.OnClickListener { view -> onLauncherClick(fragment, view) }
			onSecondaryButtonClick = View.OnClickListener { view -> handleClick(fragment, isChecked, view) }
			showDialog(fragment.childFragmentManager)
		}
	}

	companion object {
		/**
		 * Reports a decline only when the helper says consent is unchecked and isChecked was
		 * false; for example, unchecked consent with isChecked true still just updates the
		 * checkbox.
		 */
		fun handleClick(fragment: SignUpFragment, isChecked: Boolean, view: View) {
			if (fragment.dialogHelper.isConsentChecked()) {
				fragment.updateConsentCheckbox()
			} else if (!isChecked) {
				fragment.signUpCallback?.onConsentDeclined()
			} else {
				fragment.updateConsentCheckbox()
			}
		}

		fun onLauncherClick(fragment: SignUpFragment, view: View) {
			openLauncher(fragment, view)
		}

		/**
		 * Launch the passcode change flow.
		 */
		private fun openLauncher(fragment: SignUpFragment, view: View) {
			// A null launcher makes the click do nothing.
			fragment.launcher?.launch(LaunchTarget.CHANGE_PASSCODE)
		}
	}
}
