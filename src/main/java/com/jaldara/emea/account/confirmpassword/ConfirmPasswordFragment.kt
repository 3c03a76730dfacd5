/*
 * Collects a password in a dialog layout, passes it to a Koin-provided PasswordViewModel and
 * reacts to that view model's LiveData. In onViewCreated, a footer ButtonPanelView is built and
 * handed to the host. Its primary button's listener is given this fragment, and the companion
 * onConfirmClick reads the input field and submits its text. State updates either put a fixed
 * error on the field or finish the activity with RESULT_OK, while result updates set or clear the
 * field's error. The footer reference is kept so that onDestroyView can remove the same view from
 * the host.
 */
package com.jaldara.emea.account.confirmpassword

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.jaldara.emea.account.BaseAccountGuestFragment
import com.jaldara.emea.databinding.DialogConfirmPasswordBinding
import o.ButtonPanelView
import o.ConfirmPasswordClickListener
import o.SealedMarker
import o.TextWatcherHelper
import o.PasswordViewModel
import common.R
import by.kirich1409.viewbindingdelegate.viewBinding as bindFragment
import o.onClickAction
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Screen where the user confirms their password.
 */
open class ConfirmPasswordFragment : BaseAccountGuestFragment() {

    /**
     * Built with requireView, so it can only be read while the fragment's view exists.
     */
    val binding by bindFragment { DialogConfirmPasswordBinding.bind(it.requireView()) }
    override val layoutResId: Int = R.layout.dialog_confirm_password
    override val screenName: String get() = getString(R.string.confirm_password_title)
    private var footerView: View? = null

    override val viewModel: PasswordViewModel by viewModel()

    override fun observeLocationUpdates() {
        super.observeLocationUpdates()
        // Tied to viewLifecycleOwner, so callbacks stop once the view and its binding are gone.
        viewModel.state.observe(viewLifecycleOwner, Observer {
            when (it) {
                SealedMarker.AltSingleton -> showPasswordError()
                SealedMarker.DefaultSingleton -> cancelFlow()
            }
        })

        viewModel.results.observe(viewLifecycleOwner, Observer {
            // A null messageRes clears the error, and otherwise the resource ID is turned into
            // text.
            binding.passwordInput.error = it.messageRes?.let { message -> getString(message) }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        TextWatcherHelper.attachErrorClearingWatcher(binding.passwordInput)

        setUpFooter()
        binding.submitButton.onClickAction { fragmentHost?.showError() }
    }

    override fun onDestroyView() {
        // Runs before super, so the host removes the footer while this fragment's view still
        // exists.
        fragmentHost?.removeFooter(footerView)
        super.onDestroyView()
    }

    /**
     * Shortcut for returning to previous screen with a status code.
     *
     * @param resultCode The integer result code to return to the previous screen.
     */
    protected fun finishWithResult(resultCode: Int) {
        // The result is set on the activity before finish so that the caller receives resultCode.
        requireActivity().setResult(resultCode)
        requireActivity().finish()
    }

    private fun showPasswordError() {
        binding.passwordInput.error = getString(R.string.confirm_password_error)
    }

    private fun cancelFlow() {
        finishWithResult(Activity.RESULT_OK)
    }

    private fun setUpFooter() {
        val footer = ButtonPanelView(requireContext()).apply {
            // Submits the entered password, or an empty one when the field has no text
            setPrimaryButton(R.string.confirm_password_submit, ConfirmPasswordClickListener(this@ConfirmPasswordFragment))
        }

        fragmentHost?.setFooter(footer)
        // Stored even when fragmentHost is null, and onDestroyView then passes it to a null host,
        // where the safe call skips it.
        footerView = footer
    }

    companion object {
        /** The footer's submit button (ConfirmPasswordClickListener). */
        @JvmStatic
        fun onConfirmClick(fragment: ConfirmPasswordFragment, view: View) {
            fragment.viewModel.submitPassword(fragment.binding.passwordInput.editText?.text?.toString() ?: "")
        }
    }
}
