/*
 * Shows an alert dialog whose texts, icon and button labels come from an AlertDialogModel kept in
 * the fragment arguments and, on recreation, in the saved state. onCreate reads the model,
 * onCreateDialog builds a bare, untitled window, onCreateView inflates the binding, and
 * onViewCreated fills the views from the model. A button click first notifies the host, if it
 * implements DialogButtonListener, with the model's requestCode, then calls the listener set
 * through the chained setters, then dismisses. Only the model is written to the saved state, so
 * listeners and the cancel action must be set again after recreation.
 */
package com.jaldara.emea.ui.dialogs.alertdialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import o.AlertDialogBinding
import o.BundleValues
import o.DebouncedClickListener
import o.DialogConfirmClickListener
import o.DialogButtonListener
import o.R
import o.Toolbar
import o.hide
import o.setIcon

/**
 * Dialog fragment built from an [AlertDialogModel] with a title, a message, an optional icon
 * and a primary and an optional secondary button.
 */
open class AlertDialog : AppCompatDialogFragment() {

    /**
     * Assigned in onCreateView; the view fields below are copied from it there and must not be
     * read before.
     */
    private lateinit var binding: AlertDialogBinding

    protected lateinit var titleView: TextView
    protected lateinit var messageView: TextView
    protected lateinit var positiveButton: Button
    protected var iconView: ImageView? = null
    protected lateinit var secondaryButton: Button
    protected var model: AlertDialogModel? = null
        private set
    private var callbacks: DialogButtonListener? = null
    private var primaryClickListener: View.OnClickListener? = null
    /**
     * Starts as a no-op, so onCancel can always call it.
     */
    private var cancelAction: () -> Unit = {}
    private var secondaryClickListener: View.OnClickListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes both the saved state and the arguments to BundleValues.findValue under
        // KEY_VIEW_MODEL; model may stay null, and every later read falls back to defaults.
        model = BundleValues.findValue<AlertDialogModel>(savedInstanceState, arguments, KEY_VIEW_MODEL)
    }

    /**
     * The window width is the screen width minus dialog_margin on each side; for example, a 1080
     * px screen with a 48 px margin gives 984 px. DialogFragment later places the view returned by
     * onCreateView into this dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = RelativeLayout(activity).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
        .let { layout ->
            Dialog(requireContext()).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setContentView(layout)
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                window?.let { window ->
                    window.setLayout(resources.displayMetrics.widthPixels - resources.getDimensionPixelSize(R.dimen.dialog_margin) * 2, ViewGroup.LayoutParams.WRAP_CONTENT)
                    this@AlertDialog.context?.let { window.setBackgroundDrawable(Toolbar.getDrawable(it, R.drawable.dialog_background)) }
                }
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AlertDialogBinding.inflate(inflater, container, false)
        titleView = binding.title
        messageView = binding.message
        positiveButton = binding.positiveButton
        secondaryButton = binding.secondaryButton
        iconView = binding.icon as ImageView
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // messageRes takes precedence over message. If neither is set, or there is no model, the
        // message view is hidden and the title gets top padding instead.
        var hasMessage = false
        model?.let { model ->
            model.messageRes?.let {
                messageView.setText(it)
                hasMessage = true
            } ?: model.message?.let {
                messageView.setText(it)
                hasMessage = true
            }
        }

        if (!hasMessage) {
            messageView.hide()
            // This sets the left, right and bottom padding to 0 as well.
            titleView.setPadding(0, resources.getDimensionPixelSize(R.dimen.dialog_title_padding_top), 0, 0)
        }
        // A title string wins over titleRes; a null or 0 titleRes leaves the title text as
        // inflated.
        model?.let { m ->
            m.title?.let {
                titleView.text = it
            } ?: run {
                val titleId = model?.titleRes ?: 0
                if (titleId != 0) titleView.setText(titleId)
            }
        }

        // Falls back to the default label when there is no model or positiveButtonRes is null.
        positiveButton.setText(model?.positiveButtonRes ?: R.string.dialog_positive_button)

        DebouncedClickListener.setOnClickAction(positiveButton) { this.dispatchPrimaryResult() }

        // A null or 0 res id hides the secondary button, and no click action is attached to it.
        val secondaryTextId = model?.secondaryButtonRes ?: 0
        if (secondaryTextId == 0) {
            secondaryButton.hide()
        } else {
            secondaryButton.setText(secondaryTextId)
            DebouncedClickListener.setOnClickAction(secondaryButton) { this.dispatchSecondaryResult() }
        }
        iconView?.let {
            it.setIcon(model?.iconRes)
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, callbacks stays null and the dispatch
        // methods skip it.
        if (context is DialogButtonListener) {
            callbacks = context
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Listeners and cancelAction are not stored here; after recreation they hold their
        // defaults.
        outState.putParcelable(KEY_VIEW_MODEL, model)
        super.onSaveInstanceState(outState)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelAction()
    }

    private fun dispatchPrimaryResult() {
        // The order is fixed: host callback, then the local listener, then dismiss. A missing
        // model reports requestCode 0.
        callbacks?.onDialogButtonClicked(DialogButtonListener.Button.PRIMARY, model?.requestCode ?: 0)
        primaryClickListener?.onClick(positiveButton)
        dismiss()
    }

    fun setPrimaryClickListener(listener: View.OnClickListener?): AlertDialog {
        primaryClickListener = listener
        return this
    }

    fun setCancelAction(action: () -> Unit): AlertDialog {
        this.cancelAction = action
        return this
    }

    fun setPrimaryAction(action: () -> Unit): AlertDialog {
        // Replaces any primary listener set earlier, because both setters write the same field.
        setPrimaryClickListener(DialogConfirmClickListener(action))
        return this
    }

    fun setSecondaryClickListener(listener: View.OnClickListener?): AlertDialog {
        secondaryClickListener = listener
        return this
    }

    private fun dispatchSecondaryResult() {
        // Mirrors dispatchPrimaryResult for the SECONDARY button.
        callbacks?.onDialogButtonClicked(DialogButtonListener.Button.SECONDARY, model?.requestCode ?: 0)
        secondaryClickListener?.onClick(secondaryButton)
        dismiss()
    }

    fun show(manager: FragmentManager?, useStateLoss: Boolean = false) {
        when {
            // A null manager silently shows nothing.
            manager == null -> {
            }
            // Only here the commit may lose state; the else branch uses DialogFragment.show, which
            // commits normally.
            useStateLoss -> showInternal(manager, TAG)
            else -> show(manager, TAG)
        }
    }

    // Adds the dialog through its own transaction instead of DialogFragment.show
    private fun showInternal(manager: FragmentManager, tag: String) {
        val transaction = manager.beginTransaction()
        transaction.setReorderingAllowed(true)
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    companion object {
        /**
         * The same key is used for the arguments in newInstance and for the saved state.
         */
        const val KEY_VIEW_MODEL = "key_viewModel"
        private const val TAG = "AlertDialog"

        /** Click listener of setPrimaryAction (DialogConfirmClickListener): runs the action. */
        @JvmStatic
        fun invokeClick(action: () -> Unit, view: View) = action()

        /**
         * The model may be null; onCreate reads it back from these arguments.
         */
        @JvmStatic
        fun newInstance(model: AlertDialogModel?): AlertDialog =
                Bundle().apply { putParcelable(KEY_VIEW_MODEL, model) }.let {
                    AlertDialog().apply { arguments = it }
                }
    }
}
