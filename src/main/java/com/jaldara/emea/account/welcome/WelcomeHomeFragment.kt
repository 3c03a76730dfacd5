/*
 * Runs the welcome screen: each button or item tap records an analytics event through the view
 * model, and the login and sign-up buttons then start an account flow through an activity-result
 * launcher. In onViewCreated the launcher is registered with a contract looked up in the Koin
 * scope by the name "accountActivity". When that flow returns, the view model refreshes its state.
 * observeLocationUpdates maps each published state to opening onboarding, calling an injected
 * main-activity launcher, or doing nothing.
 */
package com.jaldara.emea.account.welcome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import by.kirich1409.viewbindingdelegate.viewBinding as bindFragment
import com.jaldara.emea.R
import com.jaldara.emea.account.onboarding.OnboardingActivity
import com.jaldara.emea.databinding.FragmentWelcomeHomepageBinding
import com.jaldara.emea.ui.fragments.BaseFragment
import o.AnalyticsData
import o.AnalyticsEvent
import o.AuthAction
import o.PermissionHandlerViewModel
import o.PermissionHandlerViewModel.PermissionState
import o.WelcomeCloseHandler
import o.onClickAction
import o.resolve
import org.koin.android.ext.android.getKoinScope as dependencyContainer
import org.koin.androidx.viewmodel.resolveViewModel as createViewModel
import org.koin.core.qualifier.named
import kotlin.LazyThreadSafetyMode

class WelcomeHomeFragment : BaseFragment() {

    override val layoutResId = R.layout.fragment_welcome_homepage
    /**
     * The lazy block does no locking. On first access it creates the view model in this fragment's
     * viewModelStore, or reuses the one already there.
     */
    override val viewModel: PermissionHandlerViewModel by lazy(LazyThreadSafetyMode.NONE) {
        createViewModel(
            PermissionHandlerViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = dependencyContainer(),
            parameters = null
        )
    }
    /**
     * The binding wraps the existing root view, so requireView makes any access before the view
     * exists, or after it is destroyed, throw.
     */
    private val binding: FragmentWelcomeHomepageBinding by bindFragment { fragment ->
        FragmentWelcomeHomepageBinding.bind(fragment.requireView())
    }

    /**
     * This stays null until onViewCreated registers it. While it is null, launchLogin and
     * launchSignUp do nothing.
     */
    private var launcher: ActivityResultLauncher<AuthAction>? = null
    /**
     * The function is resolved from the scope by its qualifier the first time it is used. The lock
     * makes concurrent first uses share that single resolution.
     */
    private val launchMainActivity: (Context) -> Unit by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        dependencyContainer().resolve<(Context) -> Unit>(Function1::class, named("FUNC_LAUNCH_MAIN_ACTIVITY"), null)
    }

    companion object {
        fun newInstance() = WelcomeHomeFragment()

        /** The login / sign-up flow's result: refreshes the state. */
        @JvmStatic
        fun handleResult(fragment: WelcomeHomeFragment, result: Boolean?) = fragment.viewModel.refreshState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Refresh the state once the login or sign-up flow returns
        launcher = registerForActivityResult(
            dependencyContainer().resolve<ActivityResultContract<AuthAction, Boolean>>(ActivityResultContract::class, named("accountActivity"), null)
        ) { viewModel.refreshState() }

        // The label is read from the button's text at tap time, so the event records whatever the
        // button shows then.
        binding.actionButton.onClickAction {
            viewModel.trackEvent(
                AnalyticsEvent.WelcomeEvent.LoginClicked(
                    AnalyticsData.WelcomeData.Component(label = binding.actionButton.text.toString())
                )
            )
            launchLogin()
        }
        binding.secondaryButton.onClickAction {
            viewModel.trackEvent(
                AnalyticsEvent.WelcomeEvent.SignUpClicked(
                    AnalyticsData.WelcomeData.Component(label = binding.secondaryButton.text.toString())
                )
            )
            launchSignUp()
        }
        // The three item taps only record an event with a fixed label. None of them navigates.
        binding.freeItem.onClickAction {
            viewModel.trackEvent(
                AnalyticsEvent.WelcomeEvent.ItemClicked(
                    AnalyticsData.WelcomeData.Component(label = "welcomeHomeItemFree")
                )
            )
        }
        binding.orderItem.onClickAction {
            viewModel.trackEvent(
                AnalyticsEvent.WelcomeEvent.ItemClicked(
                    AnalyticsData.WelcomeData.Component(label = "welcomeHomeItemOrder")
                )
            )
        }
        binding.redeemItem.onClickAction {
            viewModel.trackEvent(
                AnalyticsEvent.WelcomeEvent.ItemClicked(
                    AnalyticsData.WelcomeData.Component(label = "welcomeHomeItemRedeem")
                )
            )
        }
        // The close handler is looked up again on every tap and is given the host activity.
        // requireActivity throws if the fragment is detached.
        binding.closeIcon.onClickAction {
            dependencyContainer().resolve<WelcomeCloseHandler>(WelcomeCloseHandler::class, null, null)
                .close(requireActivity())
        }
    }

    override fun observeLocationUpdates() {
        super.observeLocationUpdates()

        // The observer is bound to the view's lifecycle, so it stops when the view is destroyed.
        // ShowOnboarding and ResetOnboarding both open the same screen.
        viewModel.state().observe(viewLifecycleOwner, {
            when (it) {
                is PermissionState.ShowOnboarding -> openOnboarding()
                is PermissionState.ResetOnboarding -> openOnboarding()
                is PermissionState.Pending -> launchMainActivityFromContext()
                is PermissionState.None -> Unit
            }
        })
    }

    private fun openOnboarding() {
        // If the fragment has no context, nothing starts. The two flags start onboarding as a
        // fresh task and clear the task that is currently open.
        context?.let { context ->
            context.startActivity(
                Intent(
                    context,
                    OnboardingActivity::class.java
                ).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            )
        }
    }

    private fun launchLogin() {
        launcher?.launch(AuthAction.LOGIN)
    }

    private fun launchSignUp() {
        launcher?.launch(AuthAction.SIGN_UP)
    }

    private fun launchMainActivityFromContext() {
        // This is skipped when the fragment has no context. Otherwise the injected function
        // receives that context.
        context?.let { launchMainActivity(it) }
    }
}
