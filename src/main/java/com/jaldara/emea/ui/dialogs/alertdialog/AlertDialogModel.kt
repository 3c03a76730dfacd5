package com.jaldara.emea.ui.dialogs.alertdialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What an [AlertDialog] shows. Text is given either as a resource ([titleRes], [messageRes]) or
 * as ready text ([title], [message]); a button label of null or 0 hides that button.
 * [requestCode] is passed back to the host with the button the user pressed.
 */
@Parcelize
data class AlertDialogModel(
    val requestCode: Int = 0,
    val titleRes: Int? = null,
    val messageRes: Int? = null,
    val positiveButtonRes: Int? = null,
    val secondaryButtonRes: Int? = null,
    val iconRes: Int? = null,
    val title: String? = null,
    val message: String? = null,
) : Parcelable
