/*
 * Shows an email entry screen whose submit button sits in a footer panel attached to the host, not
 * in the layout. onViewCreated builds that panel, and each tap passes the field's current text to
 * EmailViewModel.loadEmail. A Success state asks the host to show success, and an Error state
 * re-enables the primary button. Results set the field's error message. The panel is kept in a
 * field so that onDestroyView removes the same instance.
 */
package com.jaldara.emea.account.forgotpassword

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import android.os.Bundle
import android.view.View
import com.jaldara.emea.account.BaseAccountGuestFragment
import com.jaldara.emea.databinding.FragmentForgotPasswordBinding
import o.ButtonPanelView
import o.EmailState
import o.EmailViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jaldara.emea.R
import o.EditTextHelper
import o.ForgotPasswordClickListener
import o.NavigationType
import o.ResourceIds3
import shared.ScreenTracker
import o.TextWatcherHelper

class ForgotPasswordFragment : BaseAccountGuestFragment() {

    companion object {
        fun newInstance(): ForgotPasswordFragment = ForgotPasswordFragment()

        /** Click listener of the primary button (ForgotPasswordClickListener): submits the field's text. */
        // The field is read on each tap, so the latest text is submitted.
        @JvmStatic
        fun handleClick(fragment: ForgotPasswordFragment, view: View) =
            fragment.emailViewModel.loadEmail(fragment.binding.emailLayout.editText?.text.toString())
    }

    // Resolved from this fragment's view model store and its dependency scope
    override val viewModel: EmailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            EmailViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            this.getKoinScope(),
            null
        )
    }

    override val navigationType: NavigationType = NavigationType.BACK
    private val emailViewModel: EmailViewModel get() = viewModel

    override val layoutResId: Int = R.layout.fragment_forgot_password

    override val screenName: String
        get() = getString(ResourceIds3.raw.titleRes)

    private var primaryButtonPanel: ButtonPanelView? = null
    /**
     * Binds through requireView(), so reading it before the view exists throws.
     */
    private val binding by viewBinding { fragment: androidx.fragment.app.Fragment ->
        FragmentForgotPasswordBinding.bind(fragment.requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so the screen is tracked once per fragment instance, not on each view
        // recreation.
        ScreenTracker.trackScreen(javaClass.simpleName)
    }

    override fun observeLocationUpdates() {
        super.observeLocationUpdates()
        // Observing with viewLifecycleOwner requires an existing view and ends the observation
        // when the view is destroyed.
        emailViewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                is EmailState.Success -> refreshFooter()
                is EmailState.Error -> enablePrimaryButton()
                else -> Unit
            }
        }
        emailViewModel.results.observe(viewLifecycleOwner) {
            val emailLayout = binding.emailLayout
            // A null messageRes becomes an empty string, so any earlier error text is replaced
            // rather than kept.
            val errorMessage = it.messageRes?.let(this::getString).orEmpty()
            emailLayout.setError(errorMessage)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showEmpty()
        TextWatcherHelper.attachErrorClearingWatcher(binding.emailLayout)
        binding.emailLayout.editText?.let(EditTextHelper::installFilter)
    }

    override fun onDestroyView() {
        // Removes the panel added in showEmpty before the view goes; with a null fragmentHost
        // nothing is removed.
        fragmentHost?.removeFooter(primaryButtonPanel)
        super.onDestroyView()
    }

    private fun refreshFooter() {
        fragmentHost?.showSuccess()
    }

    private fun enablePrimaryButton() {
        primaryButtonPanel?.setPrimaryButtonEnableStatus(true)
    }

    private fun showEmpty() {
        // Each view creation builds a new panel and overwrites the previous reference.
        primaryButtonPanel = ButtonPanelView(requireContext()).apply {
            setPrimaryButton(ResourceIds3.raw.primaryButtonLabel, ForgotPasswordClickListener(this@ForgotPasswordFragment))
        }
        fragmentHost?.setFooter(primaryButtonPanel)
    }

}
