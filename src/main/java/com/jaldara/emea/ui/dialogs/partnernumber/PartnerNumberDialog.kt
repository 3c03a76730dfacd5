/*
 * Shows a full-screen dialog that collects a digits-only prefix and a short upper-case letter
 * code, then hands both to the activity-scoped PartnerNumberViewModel. Input filters clean text as
 * it is typed. The action button checks that neither field is blank before calling loadAndPublish.
 * The dialog then waits for closeEvent: true closes it, and false opens an alert offering to try
 * again or cancel.
 */
package com.jaldara.emea.ui.dialogs.partnernumber

import android.os.Bundle
import android.text.Spanned
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialog
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel
import com.jaldara.emea.ui.fragments.BaseDialogFragment
import com.jaldara.emea.ui.fragments.BaseDialogFragment.PresentationStyle
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import shared.BaseViewModel
import shared.DialogPartnerNumberBinding
import shared.PartnerNumberViewModel
import shared.R
import shared.ScreenTracker
import by.kirich1409.viewbindingdelegate.viewBinding as bindFragment
import o.onClickAction as setOnClickAction
import o.showIf as setEnabledIf

class PartnerNumberDialog : BaseDialogFragment() {

    /**
     * Bound lazily from requireView(), so it can only be read once the view exists, from
     * onViewCreated onward.
     */
    private val binding by bindFragment { fragment: Fragment -> DialogPartnerNumberBinding.bind(fragment.requireView()) }

    /**
     * Scoped to the host activity, so this instance is shared with the activity and its other
     * fragments, and it outlives the dialog.
     */
    protected val partnerViewModel: PartnerNumberViewModel by activityViewModel()

    override val toolbarView: View? = null

    override val titleView: TextView? = null

    override val presentationStyle: PresentationStyle
        get() = PresentationStyle.FULL_SCREEN

    override val layoutResId: Int
        get() = R.layout.dialog_partner_number

    override val titleResId: Int?
        get() = R.string.partner_number

    /**
     * Gives the base class this same instance, so its shared view-model handling acts on the
     * partner model.
     */
    override fun baseViewModel(): BaseViewModel = partnerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs again whenever the fragment is re-created, such as after a configuration change, so
        // the screen is tracked once per creation.
        ScreenTracker.trackScreen(javaClass.simpleName)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            = run {
        // Set before the view is built so the layout resizes around the keyboard. When the
        // fragment is not shown as a dialog, dialog is null and this step is skipped.
        dialog?.window
            ?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Filters run in order on each insert. Typing "ab1cd" into an empty field gives "abcd",
        // then "ABCD", and the length cap keeps "ABC".
        binding.numberEdit.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend -> keepLetters(source, start, end, dest, dstart, dend) },
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(3)
        )
        // Only digits reach the field, so pasting "a1b2" inserts "12".
        binding.prefixEdit.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend -> filterDigits(source, start, end, dest, dstart, dend) }
        )
        binding.actionButton.setOnClickAction {
            // prefixEdit feeds partnerNumber and numberEdit feeds organisationId. A null text ends
            // the click with no label updates.
            val partnerNumber = binding.prefixEdit.text ?: return@setOnClickAction
            val organisationId = binding.numberEdit.text ?: return@setOnClickAction
            binding.prefixLabel.setEnabledIf { partnerNumber.isBlank() }
            binding.subtitleText.setEnabledIf { organisationId.isBlank() }
            // The labels are updated first, so both fields show their state even when the request
            // is not sent.
            if (partnerNumber.isBlank() || organisationId.isBlank()) return@setOnClickAction
            partnerViewModel.loadAndPublish(partnerNumber.toString(), organisationId.toString())
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        partnerViewModel.closeEvent().observe(viewLifecycleOwner) { success ->
            success ?: return@observe
            // On success the dialog closes. On failure it stays open behind the alert, keeping
            // what was typed.
            if (success) dismiss()
            else AlertDialog.newInstance(AlertDialogModel(
                titleRes = R.string.partner_number_invalid_title,
                messageRes = R.string.partner_number_invalid_desc,
                positiveButtonRes = R.string.try_again,
                secondaryButtonRes = R.string.cancel)
            ).show(activity?.supportFragmentManager)
        }
    }

    private fun setupToolbar() {
        val toolbarLayout = binding.toolbarLayout
        val toolbar = toolbarLayout.toolbar
        toolbar.setNavigationIcon(R.drawable.navigationIcon)
        // The start inset is passed for both the start and end positions, so the two sides match.
        toolbar.setContentInsetsRelative(toolbar.contentInsetStart, toolbar.contentInsetStart)
        toolbar.setNavigationOnClickListener(::onCancelClick)
        binding.toolbarLayout.bottomSheet.setTitle(getString(R.string.star_card))
        binding.toolbarLayout.toolbar.setNavigationIcon(R.drawable.navigationIcon)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    companion object {

        /**
         * Returns a new instance with no arguments; all setup happens in the lifecycle methods.
         */
        fun create() = PartnerNumberDialog()

        /** The toolbar's navigation click: closes the dialog. */
        @JvmStatic
        fun handleClick(dialog: PartnerNumberDialog, view: View) = dialog.onCancelClick(view)

        /** The number field's filter: keeps the letters. */
        @JvmStatic
        fun filterNumber(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence =
            keepLetters(source, start, end, dest, dstart, dend)

        @JvmStatic
        fun filterDigits(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int, dend: Int
        ): CharSequence {
            // Every character of source is scanned and the kept ones are returned. A result is
            // always returned, so even all-digit input is replaced by a plain copy.
            val output = StringBuilder()
            source.forEach {
                if (it.isDigit()) output.append(it)
            }
            return output
        }

        private fun keepLetters(
            source: CharSequence,
            start: Int,
            end: Int,
            dest: Spanned,
            dstart: Int, dend: Int
        ): CharSequence {
            // The pattern matches only ASCII letters, so accented letters such as "é" and digits
            // are dropped. Each character is tested on its own, so "x9é" becomes "x".
            val regexLetters = "[a-zA-Z]".toRegex()
            val output = StringBuilder()
            source.forEach {
                if (it.toString().matches(regexLetters)) output.append(it)
            }
            return output
        }

    }
}
