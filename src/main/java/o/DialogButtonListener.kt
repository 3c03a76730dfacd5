package o

/** A host of alert dialogs: told which button the user pressed in the dialog with [requestCode]. */
interface DialogButtonListener {
    enum class Button { PRIMARY, SECONDARY }

    fun onDialogButtonClicked(button: Button, requestCode: Int)
}
