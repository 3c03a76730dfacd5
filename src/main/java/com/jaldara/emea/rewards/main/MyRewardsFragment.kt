/*
 * Shows a rewards screen with a points badge, a tier label and a progress view, driven by a view
 * model shared with the host activity. When observeLocationUpdates runs, it observes the
 * points/tier pair, which goes to updateTierAndPoints, and the progress, which goes to a
 * RewardsActivitiesObserver, all tied to the view's lifecycle. dispatchActivities hands progress
 * to showActivities only while the fragment has a context. Tapping collapseView logs the shown
 * tier label as an analytics event, then finishes the host activity with RESULT_OK.
 */
package com.jaldara.emea.rewards.main

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import o.AnalyticsData as EventPayload
import app.MyRewardsViewModel
import app.ProgressViewData
import app.R
import app.RewardsProgress
import o.AnalyticsEvent as ScreenEvent
import o.onClickAction as setOnClickAction
import com.jaldara.emea.rewards.databinding.FragmentMyRewardsBinding
import com.jaldara.emea.ui.fragments.BaseFragment
import core.RewardsActivitiesObserver
import o.Toolbar
import androidx.lifecycle.ViewModelStoreOwner as getTag
import o.bindFragment

class MyRewardsFragment : BaseFragment() {

    companion object {
        fun newInstance() = MyRewardsFragment()

        /** The progress observer (RewardsActivitiesObserver): shows the activities. */
        @JvmStatic
        fun dispatchActivities(fragment: MyRewardsFragment, it: RewardsProgress) {
            // A detached fragment has no context, so this returns before showActivities touches
            // binding.
            if (fragment.context == null) return

            fragment.showActivities(it)
        }
    }

    /**
     * First access needs the view to exist, since requireView throws when the fragment has none.
     */
    val binding: FragmentMyRewardsBinding by bindFragment(this) { fragment: Fragment ->
        FragmentMyRewardsBinding.bind(fragment.requireView())
    }

    // Resolved from the activity's view model store, so it is shared with the host activity
    override val viewModel: MyRewardsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val viewModelStore = (requireActivity() as getTag).viewModelStore
        resolveViewModel(MyRewardsViewModel::class, viewModelStore, null,
            defaultViewModelCreationExtras, null, this.getKoinScope(), null)
    }

    override val layoutResId: Int = R.layout.fragment_my_rewards

    override fun observeLocationUpdates() {
        super.observeLocationUpdates()
        // pair.first is the points count and pair.second the tier name, matching the parameter
        // order of updateTierAndPoints.
        viewModel.pointsAndTier().observe(viewLifecycleOwner,
                { pair -> updateTierAndPoints(pair.first, pair.second) })

        viewModel.progress().observe(viewLifecycleOwner, RewardsActivitiesObserver(this))
    }

    private fun showActivities(it: RewardsProgress) {
        val overlayOptions = buildOverlayOptions(it)
        binding.progressView.setDecimals(2)
        binding.progressView.setProgressViewData(overlayOptions, true)
    }

    private fun updateTierAndPoints(points: Int, tier: String) {
        binding.pointsBadge.text = points.toString()
        val drawable: Int
        // Example: 120 points and tier "Gold" give badge "120" with the gold drawable; "Silver" or
        // lowercase "gold" fall to the default drawable, since the match is exact. Zero or
        // negative points take the else branch.
        if (points > 0) {
            binding.tierLabel.text = tier
            binding.pointsDescription.text =
                resources.getString(R.string.stringPointsFormat, "$points")
            drawable = when (tier) {
                "Gold" -> R.drawable.drawableGold
                else -> R.drawable.drawableDefault
            }
        } else {
            // With no points the tier label shows the no-points text instead of the tier.
            binding.tierLabel.text = resources.getString(R.string.stringNoPoints)
            binding.pointsDescription.text = resources.getString(R.string.stringNoPointsFormat,
                getString(R.string.stringNoPointsDetail))
            drawable = R.drawable.drawableEmpty
        }
        // Both branches assign drawable, so the badge background is replaced on every update.
        binding.pointsBadge.background = Toolbar.getDrawable(requireContext(), drawable)
    }

    private fun buildOverlayOptions(details: RewardsProgress): ProgressViewData {
        // Only pointsTotal and currentLevel are carried into the view data.
        return ProgressViewData(details.pointsTotal, details.currentLevel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.collapseView.setOnClickAction {
            // The tier sent is whatever tierLabel shows, so with no points it is the no-points
            // text, not a tier name.
            viewModel.track(ScreenEvent.Rewards.TierConfirmed(
                EventPayload.Rewards.Tier(
                    tier = binding.tierLabel.text.toString())))

            // The result is set before finish so the calling activity receives RESULT_OK.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }
}
