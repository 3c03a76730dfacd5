package common

import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel
import o.ViewMarker

/** The activity that hosts the settings menu: its dialogs, lock state and the screens it opens. */
interface SettingsHost : ViewMarker {
    fun showAlertDialog(dialogModel: AlertDialogModel?)

    fun isPasscodeEnabled(): Boolean

    fun isFingerprintEnabled(): Boolean

    fun openChangePassword()

    fun openPersonalInfo()

    fun openPaymentMethods()

    fun openCommunicationPreferences()
}
