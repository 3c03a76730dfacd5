package o

import android.view.View
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel

/** A screen that tracks whether the session data it shows is loaded or still pending. */
interface SessionView {
    fun isLoaded(): Boolean

    fun isPending(): Boolean

    fun setLoaded(show: Boolean)
}

/** A screen that shows errors. */
interface ErrorView {
    fun showError(e: Throwable?)
}

/** A screen that shows an API error as a dialog; a button text id of 0 leaves that button out. */
interface ErrorDialogView {
    fun showErrorDialog(
        wrapper: ErrorInfoWrapper,
        code: Int,
        resIdRetryButtonText: Int,
        resIdCancelButtonText: Int = 0,
        resIdRetryPrimaryButtonText: Int = 0,
    )
}

/** A screen that shows alert dialogs. */
interface AlertDialogView {
    fun showAlertDialog(
        dialogModel: AlertDialogModel,
        positiveAction: View.OnClickListener,
        cancelAction: View.OnClickListener,
    )

    fun showAlertDialog(dialogModel: AlertDialogModel?)
}

/** A fragment that may handle the back press itself; true means it did. */
interface BackPressHandler {
    fun handleBackPressed(): Boolean
}
