/*
 * Shows the screen that follows a forgot-password request. onViewCreated builds a one-button
 * footer panel and hands it to the fragment host, and onDestroyView removes that same panel. A
 * press on the button goes through the companion's onBackClick into handleScreenAction. That
 * method pops the back stack and then either finishes the activity or shows login, depending on
 * the screen passed to newInstance.
 */
package com.jaldara.emea.account.forgotpassword.success

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import android.os.Bundle
import android.view.View
import com.jaldara.emea.account.BaseAccountGuestFragment
import com.jaldara.emea.account.AccountScreen
import o.ButtonPanelView
import o.ForgotPasswordSuccessClickListener
import o.FragmentArgumentProperty
import o.LocationStateHolder2
import o.NavigationType
import o.ResourceIds

class ForgotPasswordSuccessFragment : BaseAccountGuestFragment() {

    // Resolved lazily from this fragment's view model store and scope, with its default creation extras
    override val viewModel: LocationStateHolder2 by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            LocationStateHolder2::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            this.getKoinScope(),
            null
        )
    }
    override val navigationType: NavigationType = NavigationType.NONE
    override val screenName: String
        get() = getString(ResourceIds.StringKeys.forgotPasswordSuccessTitle)

    override val layoutResId: Int = com.jaldara.emea.R.layout.fragment_forgot_password_success
    /**
     * Set only by newInstance; handleScreenAction reads it to choose between finishing the
     * activity and showing login.
     */
    private var screen by FragmentArgumentProperty<AccountScreen>()
    private var footerView: View? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val footer = ButtonPanelView(requireContext()).apply {
            setPrimaryButton(ResourceIds.StringKeys.forgotPasswordSuccessButton,
                ForgotPasswordSuccessClickListener(this@ForgotPasswordSuccessFragment)
            )
        }
        // If fragmentHost is null, the footer is never attached, but it is still stored below.
        fragmentHost?.setFooter(footer)
        // Kept so onDestroyView removes the exact instance attached here.
        footerView = footer
    }

    override fun onDestroyView() {
        // If fragmentHost is null at this point, the footer is not detached.
        fragmentHost?.removeFooter(footerView)
        super.onDestroyView()
    }


    private fun handleScreenAction() {
        // The pop happens on both branches, before the activity is finished or login is shown.
        parentFragmentManager.popBackStack()
        // Coming from the confirm-password screen closes the whole activity
        if (screen == AccountScreen.CONFIRM_PASSWORD) {
            requireActivity().finish()
        } else {
            fragmentHost?.showLogin()
        }
    }

    companion object {

        /** Click listener of the primary button (ForgotPasswordSuccessClickListener). */
        @JvmStatic
        fun onBackClick(fragment: ForgotPasswordSuccessFragment, view: View) = fragment.handleScreenAction()

        /**
         * Fragments should be created here so the screen property is assigned before use.
         */
        fun newInstance(screen: AccountScreen) = ForgotPasswordSuccessFragment().apply {
            this.screen = screen
        }
    }
}
