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
import o.FragmentBindingFactory
import o.InputFieldUtils
import o.Navigator
import o.ResourceIds3
import o.ScopedViewModel
import o.ScreenTracker

class ForgotPasswordFragment : BaseAccountGuestFragment() {

    companion object {
        fun newInstance(): ForgotPasswordFragment = ForgotPasswordFragment()
    }

    // Resolved from this fragment's view model store and its dependency scope
    protected val emailViewModel: EmailViewModel by lazy(LazyThreadSafetyMode.NONE) {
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

    override val navigator: Navigator = Navigator.Default
    override val scopedViewModel: ScopedViewModel get() = emailViewModel

    override val layoutResId: Int = ResourceIds3.menu.layoutId

    override val title: String
        get() = getString(ResourceIds3.raw.titleRes)

    private var primaryButtonPanel: ButtonPanelView? = null
    private val binding by FragmentBindingFactory.bindFragment(this) { fragment ->
        FragmentForgotPasswordBinding.bind(fragment.requireView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenTracker.track(javaClass.simpleName)
    }

    override fun observeLocationUpdates() {
        super.observeLocationUpdates()
        // Observed with viewLifecycleOwner so both observers stop when the view is destroyed.
        // Failed re-enables the primary button so the user can try again.
        emailViewModel.state().observe(viewLifecycleOwner) {
            when (it) {
                is EmailState.Sent -> refreshFooter()
                is EmailState.Failed -> enablePrimaryButton()
                else -> Unit
            }
        }
        emailViewModel.errors().observe(viewLifecycleOwner) {
            val emailLayout = binding.emailLayout
            // A null messageRes becomes an empty string, which clears any error already shown on
            // the field.
            val errorMessage = it.messageRes?.let(this::getString).orEmpty()
            emailLayout.setError(errorMessage)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showEmpty()
        // Typing clears an error set by the errors() observer.
        InputFieldUtils.TextWatcherHelper.attachErrorClearingWatcher(binding.emailLayout)
        binding.emailLayout.editText?.let(InputFieldUtils.EditTextHelper::install)
    }

    override fun onDestroyView() {
        // Runs before super so the footer leaves the screen along with this view; showEmpty builds
        // a fresh panel on every onViewCreated.
        screenView()?.removeFooter(primaryButtonPanel)
        super.onDestroyView()
    }

    private fun refreshFooter() {
        screenView()?.refresh()
    }

    private fun enablePrimaryButton() {
        primaryButtonPanel?.setPrimaryButtonEnableStatus(true)
    }

    private fun showEmpty() {
        primaryButtonPanel = ButtonPanelView(requireContext()).apply {
            setPrimaryButton(ResourceIds3.raw.primaryButtonLabel) {
                // The field is read on each tap, so the latest text is submitted.
                emailViewModel.onEmailChanged(binding.emailLayout.editText?.text.toString())
            }
        }
        screenView()?.setFooter(primaryButtonPanel)
    }

}
