/*
 * Shows one switch that turns analytics collection on or off and passes that choice to several
 * reporting SDKs. The view model is shared with the host activity. Its stats LiveData sets the
 * switch. Each switch change writes back to the view model, then to Firebase Analytics,
 * DatadogSettings, ConsentManager and RumReporter, in that order. The binding and the listeners
 * need the fragment's view, so they are only used from onViewCreated onward.
 */
package com.jaldara.emea.settings

import android.os.Bundle
import android.view.View
import com.google.firebase.analytics.FirebaseAnalytics
import com.jaldara.emea.databinding.FragmentAnalyticsBinding
import com.jaldara.emea.ui.fragments.BaseFragment
import notifications.ActivityHelper
import common.AnalyticsViewModel
import o.ConsentManager
import o.DatadogSettings
import common.AppLog
import o.ConsentState as ObservableState
import common.R
import o.RumReporter
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import o.ScopedViewModel
import o.bindFragment
import kotlin.LazyThreadSafetyMode

class AnalyticsFragment : BaseFragment() {
    // Resolved against the host activity's ViewModelStore, so the instance is shared with the activity.
    override val viewModel: AnalyticsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val viewModelStore = requireActivity().viewModelStore
        resolveViewModel(
            AnalyticsViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null
        )
    }
    fun getScopedViewModel(): ScopedViewModel = viewModel
    override val layoutResId = R.layout.fragment_analytics
    override val screenName: String get() = getString(R.string.analytics_title)

    /**
     * Bound lazily from requireView, so reading it before the fragment has a view throws.
     */
    val binding: FragmentAnalyticsBinding by bindFragment(this) { it: AnalyticsFragment -> FragmentAnalyticsBinding.bind(it.requireView()) }

    override fun observeLocationUpdates() {
        super.observeLocationUpdates()

        // Setting isChecked here fires the listener from onViewCreated whenever the value changes,
        // so a view model update is also written back to every SDK.
        viewModel.getStats().observe(viewLifecycleOwner) { isEnabled: Any ->
            binding.analyticsSwitch.isChecked = isEnabled as Boolean
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.analyticsSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setEnabled(isChecked)
            // Skipped while the fragment is detached, but the consent steps below still run.
            context?.let {
                FirebaseAnalytics.getInstance(it)
                    .setAnalyticsCollectionEnabled(binding.analyticsSwitch.isChecked)
                DatadogSettings.getInstance()
                    .setEnabled(binding.analyticsSwitch.isChecked)
            }
            // Each runCatching block is separate, so a ConsentManager failure is logged and the
            // RumReporter update still runs.
            runCatching {
                ConsentManager.setPerformance(isChecked)
                ConsentManager.setCrash(isChecked)
            }.onFailure { failure ->
                AppLog.w("Failed to change Datadog SDK setting: ${failure.localizedMessage}")
            }
            runCatching {
                // Leaves the permission unchanged when the reporter is not enabled.
                if (!RumReporter.isEnabled()) {
                    return@runCatching
                }
                // For example, unchecking the switch sends NOT_GRANTED and checking it sends
                // GRANTED.
                val state = if (!isChecked) {
                    ObservableState.NOT_GRANTED
                } else {
                    ObservableState.GRANTED
                }
                RumReporter.setPermission(state)
            }.onFailure { failure ->
                AppLog.w("Failed to change Datadog SDK setting: ${failure.localizedMessage}")
            }
        }
        ActivityHelper.setFullscreenFlags(requireActivity())
        ActivityHelper.setLightStatusBar(requireActivity())
    }

    companion object {
        @JvmStatic
        fun create() = AnalyticsFragment()
    }
}
