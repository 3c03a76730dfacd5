package com.jaldara.emea.account.onboarding

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * The onboarding screen that OnboardingActivity shows. Once onboarding is done (FragmentObserver)
 * or the user has signed up from it (OnboardingResultCallback), the app goes on to the main screen;
 * when it was opened to reconfigure (RECONFIGURATION), it only closes and leaves the caller showing.
 */
class OnboardingContainerFragment : Fragment() {

    companion object {
        private const val KEY_RECONFIGURATION = "RECONFIGURATION"

        fun newInstance(reconfiguration: Boolean) = OnboardingContainerFragment().apply {
            arguments = bundleOf(KEY_RECONFIGURATION to reconfiguration)
        }

        /** The account flow's answer: true when the user signed up. */
        @JvmStatic
        fun onSignUpExecuted(fragment: OnboardingContainerFragment, signedUp: Boolean) {
            if (signedUp) fragment.checkReconfiguration()
        }
    }

    private val launchMainActivity: (Context) -> Unit by inject(named("FUNC_LAUNCH_MAIN_ACTIVITY"))

    fun checkReconfiguration() {
        if (!requireArguments().getBoolean(KEY_RECONFIGURATION)) launchMainActivity(requireContext())
        requireActivity().finish()
    }
}
