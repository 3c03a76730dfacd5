/*
 * Shows a dialog fragment whose content is inflated from the progress layout, with its dialog
 * style applied in onCreate before any view is created.
 */
package com.jaldara.emea.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import o.ResourceIds

class ProgressDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(ResourceIds.layout.progressDialog, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is built, which is why it runs
        // here rather than in onCreateView.
        setStyle(STYLE_NORMAL, ResourceIds.style.dialogTheme)
    }

    companion object
}
