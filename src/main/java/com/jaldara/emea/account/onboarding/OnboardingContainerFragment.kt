package com.jaldara.emea.account.onboarding

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.jaldara.emea.R
import o.CardInfo
import o.CardListViewModel
import o.onClickAction
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * The onboarding screen that OnboardingActivity shows: it asks for the location permission (the
 * stores nearby), then for the usual drink's size and milk (CardListViewModel); the user may skip
 * either page. Once onboarding is done (FragmentObserver) or the user
 * has signed up from it (OnboardingResultCallback), the app goes on to the main screen; when it was
 * opened to reconfigure (RECONFIGURATION), it only closes and leaves the caller showing.
 */
class OnboardingContainerFragment : Fragment(R.layout.fragment_onboarding_location) {

    companion object {
        private const val KEY_RECONFIGURATION = "RECONFIGURATION"
        private val LOCATION = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        fun newInstance(reconfiguration: Boolean) = OnboardingContainerFragment().apply {
            arguments = bundleOf(KEY_RECONFIGURATION to reconfiguration)
        }

        /** The account flow's answer: true when the user signed up. */
        @JvmStatic
        fun onSignUpExecuted(fragment: OnboardingContainerFragment, signedUp: Boolean) {
            if (signedUp) fragment.checkReconfiguration()
        }

        /** The location page is done with (its permission answered, or skipped): the preferences follow. */
        @JvmStatic
        fun handleActionOf(fragment: OnboardingContainerFragment) = fragment.showPreferences()

        /**
         * Ends onboarding when location may already be used; once the user has refused it for good,
         * opens the app's settings instead; else asks for it.
         */
        @JvmStatic
        fun requestLocationPermissionOf(fragment: OnboardingContainerFragment) = when {
            fragment.hasLocation() -> handleActionOf(fragment)
            fragment.refusedForGood -> openAppSettingsOf(fragment)
            else -> fragment.locationRequest.launch(LOCATION)
        }

        /** The system's page of this app's settings, where the permission can still be given. */
        @JvmStatic
        fun openAppSettingsOf(fragment: OnboardingContainerFragment) {
            val uri = Uri.fromParts("package", fragment.requireContext().packageName, null)
            fragment.openedSettings = true
            fragment.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).also(SetDataLambda(uri)))
        }
    }

    private val launchMainActivity: (Context) -> Unit by inject(named("FUNC_LAUNCH_MAIN_ACTIVITY"))
    private val preferences: CardListViewModel by lazy(CardListViewModelLambda(this, null, { this }, null, null))

    // A refusal the system no longer asks about (no rationale to show) sends the user to settings.
    private var refusedForGood = false
    private var openedSettings = false

    // The last page position handed on by PositionChangeLambda; the first page is showing at start.
    internal var savedPosition = 0

    private val locationRequest = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        if (granted.values.any { it }) {
            handleAction(this).invoke()
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            refusedForGood = true
            view?.let { FragmentOnboardingLocationBinding.bind(it).primaryButton.setText(R.string.onboarding_location_settings) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentOnboardingLocationBinding.bind(view)
        binding.primaryButton.onClickAction { requestLocation(this).invoke() }
        binding.secondaryButton.onClickAction { handleAction(this).invoke() }
    }

    override fun onResume() {
        super.onResume()
        // Back from the app's settings with the permission given: the page is done.
        if (openedSettings && hasLocation()) {
            openedSettings = false
            handleAction(this).invoke()
        }
    }

    /** The preference page in place of the location page; with no choices to offer, onboarding ends. */
    private fun showPreferences() {
        val root = requireView() as ViewGroup
        root.removeAllViews()
        val binding = FragmentOnboardingPreferencesBinding.inflate(layoutInflater, root, true)
        binding.primaryButton.onClickAction { preferences.refresh(false) }
        binding.secondaryButton.onClickAction { checkReconfiguration() }
        preferences.cards.observe(viewLifecycleOwner) { cards ->
            if (cards.isEmpty()) return@observe checkReconfiguration()
            binding.options.removeAllViews()
            cards.forEach { card ->
                when (card) {
                    is CardInfo.Selectable.Section -> addGroup(binding.options, R.string.onboarding_preferences_size, card.selectables, preferences::updateSelection)
                    is CardInfo.Selectable.Panel -> addGroup(binding.options, R.string.onboarding_preferences_milk, card.pans, preferences::selectCard)
                    else -> Unit
                }
            }
        }
        preferences.done.observe(viewLifecycleOwner) { checkReconfiguration() }
    }

    private fun addGroup(options: ViewGroup, title: Int, choices: List<CardInfo.Choice>, pick: (String) -> Unit) {
        options.addView(TextView(requireContext()).apply { setText(title) })
        val group = RadioGroup(requireContext())
        choices.forEach { choice ->
            group.addView(RadioButton(requireContext()).apply {
                text = choice.title
                isChecked = choice.isSelected
                setOnClickListener { pick(choice.lastState) }
            })
        }
        options.addView(group)
    }

    private fun hasLocation() = LOCATION.any {
        ContextCompat.checkSelfPermission(requireContext(), it) == PackageManager.PERMISSION_GRANTED
    }

    fun checkReconfiguration() {
        if (!requireArguments().getBoolean(KEY_RECONFIGURATION)) launchMainActivity(requireContext())
        requireActivity().finish()
    }
}
