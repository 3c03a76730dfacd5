/*
 * Shows the rewards level status screen from a LevelStatusViewModel that Koin resolves in the host
 * activity's store. When location updates are observed, a LevelObserver is attached to the model's
 * live data. onLevelStatusChanged turns each Information into an icon, a title, a progress
 * percentage, two text lines and a footer, with one branch for "Gold" and one for every other
 * level. It then writes these into views bound from the fragment's root view.
 */
package com.jaldara.emea.rewards.main

import android.view.View
import com.jaldara.emea.ui.fragments.BaseFragment
import kotlinx.datetime.Instant
import kotlin.math.ceil
import kotlin.math.floor
import o.LevelObserver
import o.ScopedViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import o.DateFormatter
import o.DateHelper.toDate
import o.bindFragment
import common.FragmentMyLevelStatusBinding
import common.LevelStatusViewModel
import com.jaldara.at.R
import o.showIf

class MyLevelStatusFragment : BaseFragment() {

    // Resolved from the activity's ViewModelStore, so the instance is shared with the host activity
    override val viewModel: LevelStatusViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The NONE lazy mode does no locking, so the first access is expected from one thread.
        val viewModelStore = requireActivity().viewModelStore
        val extras = defaultViewModelCreationExtras
        resolveViewModel(
            LevelStatusViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null
        )
    }

    fun scopedViewModel(): ScopedViewModel = viewModel

    override val layoutResId: Int = R.layout.fragment_my_level_status

    /**
     * The binding calls requireView, so it only works while the fragment's view exists.
     */
    val binding by bindFragment(this) { fragment ->
        FragmentMyLevelStatusBinding.bind(fragment.requireView())
    }

    override fun observeLocationUpdates() {
        super.observeLocationUpdates()

        // Observing with viewLifecycleOwner ties the subscription to the view's lifetime, not the
        // fragment's.
        viewModel.liveData().observe(viewLifecycleOwner, LevelObserver(this))
    }

    companion object Factory {
        fun newInstance(): MyLevelStatusFragment {
            return MyLevelStatusFragment()
        }

        /** The level status observer (LevelObserver): fills the level views from the status. */
        @JvmStatic
        fun onLevelStatusChanged(fragment: MyLevelStatusFragment, information: LevelStatusViewModel.Information) {
            // The four values are picked by level, e.g. Gold with 150 progress points and a target
            // of 300 gives 150 * 100 / 300 = 50 percent.
            val (icon, title, buttonVisibility, progressPercent) = if (information.currentLevel == "Gold") {
                listOf(
                    R.drawable.icon_gold_ring,
                    R.string.StatusFragment,
                    View.GONE,
                    (information.goldProgressPoints() * 100 / information.goldPointsTarget()).toInt()
                )
            } else {
                // For other levels, 40 tier points against an exit threshold of 100 give 40
                // percent.
                listOf(
                    R.drawable.icon_green_ring,
                    R.string.green_level_title,
                    View.VISIBLE,
                    (information.tierPoints() * 100 / information.tierPointsExitThreshold).toInt()
                )
            }
            // The first value goes to subtitleView and the second to detailView. For 42.7 points
            // and a threshold of 100 this gives "42/100" and 58 points needed.
            val (detail, points, footer) = if (information.currentLevel != "Gold") {
                val sinceDate = information.sinceDate()
                    ?.let { Instant.parse(it).toDate() }
                    ?.let { DateFormatter.format(it, DateFormatter.Format.DATE) }
                listOf(
                    "${(floor(information.tierPoints())).toInt()}${"/"}${information.tierPointsExitThreshold.toInt()}",
                    fragment.getString(
                        R.string.points_needed,
                        ((ceil(information.tierPointsExitThreshold - information.tierPoints())).toInt()).toString()
                    ),
                    fragment.getString(R.string.stringDate, sinceDate ?: "")
                )
            } else {
                // Instant.parse throws on a malformed string, while a null date becomes an empty
                // string.
                val reevaluationDate = information.reevaluationDate
                    ?.let { Instant.parse(it).toDate() }
                    ?.let { DateFormatter.format(it, DateFormatter.Format.DATE) } ?: ""

                val sinceDate = information.sinceDate()
                    ?.let { Instant.parse(it).toDate() }
                    ?.let { DateFormatter.format(it, DateFormatter.Format.DATE) }
                // The target and points needed are cut to whole numbers by toInt, not rounded.
                listOf(
                    information.goldPointsTarget().toInt().toString(),
                    fragment.getString(
                        R.string.gold_points_detail, (information.pointsNeededForCurrentTierThreshold).toInt().toString(),
                        reevaluationDate
                    ),
                    fragment.getString(R.string.stringDate, sinceDate ?: "")
                )
            }
            // Every value above is computed before this check, but the views are only touched
            // while the fragment is attached.
            if (fragment.context == null) return
            fragment.binding.mapIcon.setImageResource(icon)
            fragment.binding.dayView.setText(title)
            fragment.binding.progressBar.progress = progressPercent
            // Despite its name, buttonVisibility hides the progress bar for Gold and shows it
            // otherwise.
            fragment.binding.progressBar.visibility = buttonVisibility
            fragment.binding.subtitleView.text = detail
            fragment.binding.detailView.text = points
            fragment.binding.footerView.text = footer
            // Hides the loading spinner and reveals the content once a status has arrived.
            fragment.binding.spinner.showIf { false }
            fragment.binding.collapsingView.showIf { true }
        }
    }
}
