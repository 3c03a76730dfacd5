/*
 * Runs an email and password sign-in form whose submit button sits in a footer panel owned by the
 * host. Submitting passes the field texts to viewModel.login. The view model's LiveData then
 * enables or disables the button, sets field errors and, on success, opens a confirmation dialog.
 * The dialog's primary and cancel actions go through onDialogClick, and its secondary action
 * starts the passcode flow, whose result reaches handleSignInResult. Every path ends either in the
 * setup prompt or in navigateBack, which clears the fields and finishes the host with OK.
 */
package com.jaldara.emea.account.signin

import o.LoginResultCallback
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import o.ButtonPanelView
import o.LocalDataSource
import o.Feature
import o.CredentialType as FieldType
import o.InboxSelectionContract
import o.LoginViewModel
import o.LoginStatus
import o.PasscodeAction
import app.R
import shared.ScreenTracker
import o.ServiceResult
import o.DialogLauncher
import o.ActionDialog
import o.ValidationError
import o.TextWatcherHelper
import by.kirich1409.viewbindingdelegate.viewBinding as bindFragment
import o.EditTextHelper
import o.LoginLinkClickListener
import o.onClickAction
import com.jaldara.emea.account.BaseAccountGuestFragment
import com.jaldara.emea.databinding.FragmentLoginBinding
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialog
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

//The Login screen: email and password form, with a dialog offered when the account needs converting.
class LoginFragment : BaseAccountGuestFragment() {
  /**
   * Launched only from showSetupPrompt, with the child fragment manager.
   */
  private val setupPrompt: DialogLauncher = ActionDialog()

  override val viewModel: LoginViewModel by viewModel()
  /**
   * Its isActive() is checked in both onDialogClick and handleSignInResult, and an active guest
   * account always leads to the setup prompt.
   */
  private val guestViewModel: LocalDataSource by inject()

  /**
   * Binds through requireView(), so it may only be read while the view exists; the observers below
   * are tied to viewLifecycleOwner.
   */
  val binding by bindFragment { fragment: Fragment -> FragmentLoginBinding.bind(fragment.requireView()) }
  override val layoutResId: Int = R.layout.fragment_login
  override val screenName: String
    get() = getString(R.string.tag_ui_account_link)

  /**
   * Null until onViewCreated registers it, and secondaryClicked does nothing while it is null.
   */
  private var activityLauncher: ActivityResultLauncher<PasscodeAction>? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Reports the class's simple name once per fragment creation, not once per view recreation.
    ScreenTracker.trackScreen(javaClass.simpleName)
  }

  override fun observeLocationUpdates() {
    super.observeLocationUpdates()
    viewModel.apply {
      serviceResult.observe(viewLifecycleOwner) {
        // Only a success reacts here, and its hasSvc value goes to the dialog.
        when (it) {
          is ServiceResult.Success -> showConfirmDialog(it.hasSvc)
          else -> {}
        }
      }

      viewState.observe(viewLifecycleOwner) {
        // The button follows each emission: flag = false enables the primary button and flag =
        // true disables it.
        if (!it.flag) {
          enableSubmitButton()
        } else {
          showEmpty()
        }
      }

      // Each ValidationError goes to showError, which sets it on at most one field.
      results.observe(viewLifecycleOwner) { showError(it) }

      // Rejected credentials are told on the form, under the password.
      status.observe(viewLifecycleOwner) {
        // The as? cast gives null for any non-Failure status, so only a Failure with
        // InvalidCredentials sets this message; other statuses leave the field's error unchanged.
        if ((it as? LoginStatus.Failure)?.status == LoginStatus.SignIn.InvalidCredentials) {
          binding.passwordField.error = getString(R.string.account_signin_invalid_credentials)
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    //Once the passcode flow returns, decide whether to show the setup prompt or leave the screen.
    activityLauncher = registerForActivityResult(InboxSelectionContract.passcodeActivityContract, LoginResultCallback(this)::onActivityResult)
    // buttonPanel is a fragment-level lazy value, so the same panel is added here on each view
    // creation and removed in onDestroyView.
    updateSubmitButton()
    binding.signInButton.onClickAction(::onSignInClicked)

    TextWatcherHelper.attachErrorClearingWatcher(binding.emailField)
    TextWatcherHelper.attachErrorClearingWatcher(binding.passwordField)
    // The ?.let skips a field that has no EditText.
    binding.emailField.editText?.let(EditTextHelper::installFilter)
    binding.passwordField.editText?.let(EditTextHelper::installFilter)
  }

  override fun onDestroyView() {
    // The panel is removed before super, so the host no longer holds it once the view is
    // destroyed.
    fragmentHost?.removeFooter(buttonPanel)
    super.onDestroyView()
  }

  //Puts the submit button into the host's footer.
  private fun updateSubmitButton() {
    buttonPanel.setPrimaryButton(R.string.account_signin_submit) { submitLogin() }
    fragmentHost?.setFooter(buttonPanel)
  }

  private fun enableSubmitButton() {
    buttonPanel.primaryButton.isEnabled = true
  }

  private fun showEmpty() {
    buttonPanel.primaryButton.isEnabled = false
  }

  /**
   * Created on first use with requireContext(), so the first access needs an attached fragment.
   */
  private val buttonPanel by lazy { ButtonPanelView(requireContext()) }

  //Clears the credentials on the UI thread and hands control back to the host.
  private fun navigateBack() {
    // If the fragment has no activity, nothing is cleared and the host is not finished.
    activity?.runOnUiThread {
      resetSubmitButton()
    }
  }

  private fun secondaryClicked() {
    // The result comes back through the LoginResultCallback registered in onViewCreated.
    activityLauncher?.launch(PasscodeAction.CHANGE_PASSCODE)
  }

  private fun showConfirmDialog(hasSvc: Boolean) {
    val displayMessage = AlertDialogModel(
      0,
      R.string.account_signin_dialog_title,
      R.string.account_signin_dialog_create_password,
      R.string.account_signin_dialog_cancel_conversion,
      R.string.account_signin_dialog_proceed_signup,
      R.drawable.ic_account_signin_dialog,
    )
    AlertDialog.newInstance(displayMessage).apply {
      setSecondaryClickListener(LoginLinkClickListener(this@LoginFragment))
      setPrimaryClickListener {
        onDialogClick(hasSvc)
      }
      // Dismissing the dialog has the same effect as its primary button: both use the hasSvc value
      // from the success.
      setCancelAction {
        onDialogClick(hasSvc)
      }
    }.show(childFragmentManager)
  }

  private fun showSetupPrompt() {
    context?.let { context ->
      setupPrompt.launch(context, childFragmentManager, {
        // The first callback activates before leaving, and the second only leaves.
        viewModel.activate()
        navigateBack()
      }, {
        navigateBack()
      })
    }
  }

  private fun showError(error: ValidationError) {
    // A null messageRes sets an empty error string; other field types and other error kinds are
    // ignored.
    when (error) {
      is ValidationError.InvalidEmail ->
        binding.emailField.error = error.messageRes?.let { getString(it) } ?: ""
      is ValidationError.FieldError -> when (error.field) {
        FieldType.PASSWORD ->
          binding.passwordField.error = error.messageRes?.let { getString(it) } ?: ""
        FieldType.EMAIL ->
          binding.emailField.error = error.messageRes?.let { getString(it) } ?: ""
        else -> {}
      }
      else -> {}
    }
  }

  fun onSignInClicked(view: View) {
    // Asks the host to show an error and does not submit the form.
    fragmentHost?.showError()
  }

  //Leaves the screen unless the guest account is active or the feature is supported.
  fun onDialogClick(hasSvc: Boolean) {
    // For example, an inactive guest with hasSvc = false leaves the screen; if either is true, the
    // setup prompt opens.
    if (!guestViewModel.isActive() && !hasSvc) {
      navigateBack()
    } else {
      showSetupPrompt()
    }
  }

  private fun submitLogin() {
    requireActivity().currentFocus?.clearFocus()
    viewModel.login(
      binding.emailField.editText?.text.toString(),
      binding.passwordField.editText?.text.toString()
    )
  }

  fun resetSubmitButton() {
    // Both texts are cleared and their transformation methods dropped before a collection is
    // requested and the host finishes with OK.
    binding.emailField.editText?.text?.clear()
    binding.emailField.editText?.transformationMethod = null
    binding.passwordField.editText?.text?.clear()
    binding.passwordField.editText?.transformationMethod = null
    Runtime.getRuntime().gc()
    fragmentHost?.finishWithOk()
  }

  companion object {
    fun newInstance() = LoginFragment()

    /** The sign-in dialog's secondary button (LoginLinkClickListener): opens the passcode flow. */
    @JvmStatic
    fun onLinkClicked(fragment: LoginFragment, view: View) = fragment.secondaryClicked()

    /** The passcode flow's result (LoginResultCallback): leaves or shows the setup prompt. */
    @JvmStatic
    fun handleSignInResult(fragment: LoginFragment, wasCodeSet: Boolean) {
      // If wasCodeSet is true, the setup prompt always opens. If it is false, the guest is
      // inactive and hasSvc is false, the screen is left.
      fragment.viewModel.checkFeatureEnabled(Feature.SVCSupport) { hasSvc ->
        if (!wasCodeSet && !fragment.guestViewModel.isActive() && !hasSvc) {
          fragment.navigateBack()
        } else {
          fragment.showSetupPrompt()
        }
      }
    }
  }
}
