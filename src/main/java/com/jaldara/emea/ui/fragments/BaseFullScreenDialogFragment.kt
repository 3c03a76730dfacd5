/*
 * Shows fragment content in a full-screen dialog. onCreateDialog builds an untitled, white window
 * that fills the screen, and onCreateView inflates whatever layout a subclass names through
 * getLayoutId. Once the view exists, a view with the close-button id gets a click action that
 * dismisses the dialog. Each resume reports screenState and the concrete class to ScreenTracker,
 * and each dismissal is passed on to a listening parent fragment.
 */
package com.jaldara.emea.ui.fragments

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import o.DebouncedClickListener
import notifications.ResourceIds
import o.AnalyticsScreen
import o.ScreenTracker
import android.content.DialogInterface

open class BaseFullScreenDialogFragment : DialogFragment() {

    // Reported to the screen tracker on resume; subclasses may override it
    protected open val screenState: AnalyticsScreen? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // the content
        val root = RelativeLayout(activity)
        root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val dialog = Dialog(requireContext(), ResourceIds.Style.context)
        // No Tittle
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        // Dialog windows otherwise wrap their content; this makes the window span the full width
        // and height.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)


        return dialog
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The default -1 keeps the superclass view; any other id is inflated without attaching,
        // because the fragment adds the view itself.
        return if (getLayoutId() == -1) {
            super.onCreateView(inflater, container, savedInstanceState)
        } else {
            inflater.inflate(getLayoutId(), container, false)
        }

    }

    // -1 means no layout of its own; the default view is used
    protected open fun getLayoutId(): Int {
        return -1
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        DebouncedClickListener.setOnClickAction(view.findViewById<View>(ResourceIds.IdRes.closeButton)) {
            dismissDialog()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this dialog reports the screen again.
        ScreenTracker.track(this, screenState, this.javaClass)
    }


    protected fun dismissDialog() {
        dismiss()
    }

    /**
     * The parent is told only when it implements OnDismissListener; otherwise the as? cast yields
     * null and no call is made.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }
}
