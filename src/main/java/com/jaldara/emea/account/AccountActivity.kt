/*
 * Hosts the account guest screens (login, sign-up, password confirmation, forgot password and its
 * success screen) in one fragment container and chooses the first one from the AccountScreen extra
 * passed to newIntent. When a BaseAccountGuestFragment attaches, it gets this activity as its
 * host, and the fragments then move between screens through the overridden show and footer
 * methods. The footer container is shared by all screens, so each new footer or the
 * forgot-password path clears it first. The loaded flag and fingerprint state are kept here for
 * the fragments to read.
 */
package com.jaldara.emea.account

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.jaldara.emea.R

import com.jaldara.emea.account.confirmpassword.ConfirmPasswordWithBiometricsFragment
import com.jaldara.emea.account.forgotpassword.ForgotPasswordFragment
import com.jaldara.emea.account.forgotpassword.success.ForgotPasswordSuccessFragment
import com.jaldara.emea.account.signin.LoginFragment
import com.jaldara.emea.account.signup.SignUpFragment
import com.jaldara.emea.ui.activities.CollapsibleToolbarNavigationActivity

import o.ActivityHelper
import o.PasscodeManager
import o.ScreenView
import o.SoftKeyboardHelper
import o.StatusFlag
import org.koin.android.ext.android.inject

class AccountActivity : CollapsibleToolbarNavigationActivity(), ScreenView, StatusFlag {
    companion object {
        /**
         * A null screen is allowed, and then onCreate shows no fragment on start.
         */
        fun newIntent(context: Context, screen: AccountScreen?): Intent =
            Intent(context, AccountActivity::class.java).putExtra(KEY_SCREEN, screen)

        private const val KEY_SCREEN = "key_screen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only pick the initial screen on a fresh start; restored instances keep their fragments.
        @Suppress("DEPRECATION")
        if (savedInstanceState == null) (intent.getSerializableExtra(KEY_SCREEN) as? AccountScreen)?.also {
            showScreen(it)
        }

        this.showToolbarLogo()
        ActivityHelper.setFullscreenFlags(this)
        ActivityHelper.setStatusBarColor2(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // Only BaseAccountGuestFragment subclasses get this activity as host; any other attached
        // fragment is ignored here.
        when (fragment) {
            is BaseAccountGuestFragment -> fragment.fragmentHost = this
        }
    }

    private val passcodeManager: PasscodeManager by inject()
    /**
     * A plain field that is not saved in the bundle, so it goes back to false when the activity is
     * recreated.
     */
    private var loaded = false

    /** Biometric confirmation is offered when the user has turned on the fingerprint unlock. */
    override fun isEnabled() = passcodeManager.isFingerprintLocked()

    override fun isLoaded() = loaded

    override fun setLoaded(p0: Boolean) {
        loaded = p0
    }

    /**
     * Lets a caller that started this activity for a result tell a completed flow apart from a
     * cancel.
     */
    override fun finishWithOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }


    fun showSignUp() = showFragment(SignUpFragment(), false, R.id.fragmentContainer)

    override fun showLogin() {
        showFragment(LoginFragment.newInstance(), false, R.id.fragmentContainer)
    }
    /**
     * The FORGOT_PASSWORD screen routes here, and the footer is cleared so the previous screen's
     * footer does not stay visible.
     */
    override fun showError() {
        clearFooterContainer()
        showFragment(ForgotPasswordFragment.newInstance(), true, R.id.fragmentContainer)
    }

    /**
     * AccountScreen values not matched above throw, so adding a screen needs a branch here.
     */
    private fun showScreen(screen: AccountScreen) = when (screen) {
        AccountScreen.LOGIN -> showLogin()
        AccountScreen.SIGN_UP -> showSignUp()
        AccountScreen.CONFIRM_PASSWORD -> showConfirmPassword()
        AccountScreen.FORGOT_PASSWORD -> showError()
        else -> throw IllegalStateException("Unknown screen: $screen")
    }

    private fun showConfirmPassword() {
        showFragment(ConfirmPasswordWithBiometricsFragment(), false, R.id.fragmentContainer)
    }

    /**
     * The keyboard is hidden and the top back-stack entry is popped before the success screen is
     * shown. The success fragment receives the screen that opened this activity, and if there was
     * no extra, nothing replaces the popped screen.
     */
    override fun showSuccess() {
        SoftKeyboardHelper.hideKeyboard(this)
        supportFragmentManager.popBackStack()
        @Suppress("DEPRECATION")
        (intent.getSerializableExtra(KEY_SCREEN) as? AccountScreen)?.let {
            showFragment(ForgotPasswordSuccessFragment.newInstance(it), false, R.id.fragmentContainer)
        }
    }

    /**
     * The view is non-null, so the block always runs, and clearing first keeps at most one footer
     * in the container.
     */
    override fun setFooter(view: View) {
        view?.run {
            clearFooterContainer()
            binding.layout.footerContainer.addView(view)
        }
    }

    private fun showToolbarLogo() = toolbar().setLogo(R.drawable.ic_toolbar_logo)

    private fun clearFooterContainer() {
        binding.layout.footerContainer.removeAllViews()
    }

    /**
     * Only the given view is removed, and a null view does nothing.
     */
    override fun removeFooter(view: View?) {
        view?.run { binding.layout.footerContainer.removeView(view) }
    }
}
