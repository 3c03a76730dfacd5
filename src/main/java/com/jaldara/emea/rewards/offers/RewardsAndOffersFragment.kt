/*
 * Shows the user's reward statuses followed by free-drink rows, rebuilt from each state the view
 * model emits. onViewCreated sets up the recycler view and observes offersFlow, then
 * buildOfferList turns each state into list items and setOffers installs them in a new adapter.
 * One level color, picked from currentLevel, is applied to every row. The toolbar is set up on
 * each resume, and its navigation button goes back through the parent fragment's activity.
 */
package com.jaldara.emea.rewards.offers

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jaldara.emea.ui.fragments.BaseFragment
import com.jaldara.emea.ui.fragments.GuestFragment
import o.BottomSpacingDecoration
import common.FragmentRewardsAndOffersBinding
import common.FreeDrink
import o.NullDefaults
import common.AppLog
import common.ResourceIds
import common.RewardFormatter
import common.RewardItem
import common.RewardStatus
import common.RewardsAdapter
import o.BaseView as RewardsAndOffersScreen
import common.RewardsAndOffersState
import common.RewardsAndOffersViewModel
import common.RewardsItemCallback
import common.RewardsListItem
import common.RewardsResourceIds
import o.ScopedViewModel
import o.Toolbar
import o.bindFragment
import o.SystemBarHelper
import o.show
import java.util.Date
import kotlinx.datetime.Instant

/**
 * Displays the offers and free drinks owned by the user as well as free drinks that are available to be obtained in the
 * future.
 */
class RewardsAndOffersFragment : GuestFragment<RewardsAndOffersScreen>() {
    // Resolves the view model from the fragment's own view model store and scope.
    override val viewModel: RewardsAndOffersViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE does no locking, so the first access must not race across
        // threads; resolution uses this fragment's store, default creation extras and Koin scope.
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        resolveViewModel(
            RewardsAndOffersViewModel::class,
            store,
            null,
            extras,
            null,
            this.getKoinScope(),
            null
        )
    }

    override val layoutResId: Int = RewardsResourceIds.Layouts.rewardsAndOffers

    // region Binding

    private val binding by bindFragment(this) { it: RewardsAndOffersFragment ->
        FragmentRewardsAndOffersBinding.bind(it.requireView())
    }

    // endregion

    private val formatter = RewardFormatter()

    /**
     * Returns the same lazy instance, so the first call here also triggers resolution.
     */
    fun getScopedViewModel(): ScopedViewModel = viewModel

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(context)
            // getDimensionPixelOffset turns the dimension resource into whole pixels for the
            // bottom spacing.
            recyclerView.addItemDecoration(
                BottomSpacingDecoration(
                    view.context.resources.getDimensionPixelOffset(
                        RewardsResourceIds.Dimens.bottomSpacing
                    )
                )
            )
            // The lambda receiver is the binding, so the fragment's view lifecycle is named
            // explicitly as the owner.
            viewModel.offersFlow.observe(this@RewardsAndOffersFragment.viewLifecycleOwner, ::bindOffers)
        }
    }

    /**
     * Every emitted state rebuilds the whole list from scratch.
     */
    private fun bindOffers(activities: RewardsAndOffersState) {
        setOffers(buildOffers(activities))
    }

    private fun buildOffers(offers: RewardsAndOffersState): List<RewardsListItem> {
        return buildOfferList(
            requireContext(),
            offers,
            offers.statuses,
            offers.offers,
            offers.currentLevel
        )
    }

    /**
     * Status rows always come before free-drink rows, in the order of the input lists.
     */
    private fun buildOfferList(
        context: Context,
        offers: RewardsAndOffersState,
        statuses: List<RewardStatus>,
        freeDrinks: List<FreeDrink>,
        currentLevel: String?,
    ): List<RewardsListItem> = ArrayList<RewardsListItem>().also { items ->
        val resId = when (currentLevel) {
            "Green" -> RewardsResourceIds.Colors.green
            "Gold" -> RewardsResourceIds.Colors.gold
            "Welcome" -> RewardsResourceIds.Colors.welcome
            else -> {
                // A null currentLevel also lands here, so the fallback color is used and the level
                // is only logged.
                AppLog.debug("Unknown status: %s", currentLevel)
                ResourceIds.Colors.defaultLevel
            }
        }

        for (status in statuses) {
            // A null or empty key gives no timestamp, so formatDate receives a null Date. A
            // non-empty key must be an ISO-8601 instant, because Instant.parse throws otherwise
            // and the build is aborted.
            val timestamp = NullDefaults.nullIfEmpty(status.key)?.let {
                Instant.parse(it).toEpochMilliseconds()
            }
            items += RewardItem(
                formatter.formatId(status.id),
                if (status.title.isNullOrEmpty()) {
                    formatter.getStatusLabel(context, status.fallbackText)
                } else {
                    status.title
                },
                formatter.formatDate(
                    context,
                    status.code,
                    timestamp?.let { Date(it) }
                ),
                Toolbar.getColor(context, resId),
                true,
                status
            )
        }

        // The count is computed once and reused for every drink.
        val numberOfBrews = calculateCount(context, offers)
        for (drink in freeDrinks) {
            // This adds freeDrinks.size × numberOfBrews rows. For example, 2 drinks and a count of
            // 3 give 6 identical rows, and an empty freeDrinks list adds none whatever the points.
            for (i in 0 until numberOfBrews) {
                // Unlike status rows, these pass false and no status object.
                items += RewardItem(
                    formatter.formatId("1000"),
                    context.getString(ResourceIds.StringKeys.freeDrinkTitle),
                    context.getString(
                        ResourceIds.StringKeys.freeDrinkSubtitle,
                        context.getString(ResourceIds.StringKeys.pointsPerDrink)
                    ),
                    Toolbar.getColor(context, resId),
                    false
                )
            }
        }
    }

    // Number of drinks the user's points cover; 150 points per drink when the resource is not a number.
    private fun calculateCount(context: Context, offers: RewardsAndOffersState): Int {
        // If pointsPerDrink is 150 and pointsTotal is 475, the quotient truncates to 3 drinks.
        val h = context.getString(ResourceIds.StringKeys.pointsPerDrink).toIntOrNull() ?: 150
        return (offers.pointsTotal / h).toInt()
    }

    override fun onResume() {
        super.onResume()
        // The toolbar and system bar flags are applied again on every resume, not only on first
        // creation.
        setupToolbar()
    }

    // region Toolbar

    private fun setupToolbar() {
        // Skipped while the fragment is detached from an activity.
        activity?.let { SystemBarHelper.setFullscreenFlags(it) }
        binding.toolbar.run {
            // The icon is null when there is no context.
            navigationIcon = this@RewardsAndOffersFragment.context?.let {
                Toolbar.getDrawable(it, ResourceIds.Drawables.navigationIcon)
            }
            setNavigationOnClickListener(::navigateToParent)
        }
    }

    /**
     * This only acts when the parent fragment is a BaseFragment with an activity; otherwise the
     * click does nothing.
     */
    private fun navigateToParent(view: View) {
        (parentFragment as? BaseFragment)?.activity?.onBackPressedDispatcher?.onBackPressed()
    }

    // endregion

    private fun setOffers(offers: List<RewardsListItem>) {
        // A new adapter replaces the old one on each update instead of changing its data.
        val adapter = RewardsAdapter(offers, RewardsItemCallback())
        binding.run {
            recyclerView.adapter = adapter
            // The list is shown only after it has an adapter.
            recyclerView.show()
        }
    }

    companion object {
        const val TAG = "RewardsAndOffersFragment"

        /**
         * The arguments are set to an empty Bundle, so arguments is never null after creation
         * through this factory.
         */
        @JvmStatic
        fun newInstance(): RewardsAndOffersFragment =
            RewardsAndOffersFragment().apply { arguments = Bundle() }
    }
}
