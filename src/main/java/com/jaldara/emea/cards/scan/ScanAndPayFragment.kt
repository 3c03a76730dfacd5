/*
 * Shows the user's cards in a snapping list and routes each card's actions out of the list. Cards
 * are loaded through the Koin-provided view model, and its LiveData pushes them into the adapter.
 * The adapter's four callbacks do four things: they open the card action screen, select a card,
 * tell the grandparent fragment to turn accurate location off, or open the reload dialog. One
 * ReloadDialogHelper is created when first needed and then reused by both the reload and
 * auto-reload paths.
 */
package com.jaldara.emea.cards.scan

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.features.cards.ReloadDialogHelper
import com.jaldara.emea.features.main.MainGuestFragment
import androidx.lifecycle.Observer as ObserverAdapter
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic
import common.CardScreen as CardAction
import o.CardActivityContract as CardActionContract
import androidx.recyclerview.widget.PagerSnapHelper as CardSnapHelper
import app.CardListAdapter as CardsAdapter
import androidx.recyclerview.widget.RecyclerView as CardsRecyclerView
import app.ScanAndPayState as CardsState
import o.DotIndicatorDecoration
import common.FragmentScanAndPayBinding
import o.MarginDecoration
import common.PayNavigator as ParentFragmentCallback
import common.ReloadDialogListener
import common.ScanAndPayViewModel
import o.ScopedViewModel
import shared.ScreenTracker
import o.DensityHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class ScanAndPayFragment : MainGuestFragment() {

    /**
     * Hands the base class the same lazily resolved instance that the rest of this fragment uses.
     */
    override val viewModel: ScopedViewModel
        get() = viewModelInstance

    private lateinit var statesBinding: FragmentScanAndPayBinding
    private lateinit var cardsRecycler: CardsRecyclerView
    private var reloadDialogHelper: ReloadDialogHelper? = null

    /**
     * Set in onCreate only when the grandparent fragment implements the callback, otherwise null.
     */
    private var accurateLocationHandler: ParentFragmentCallback? = null
    private var resultLauncher: ActivityResultLauncher<Bundle>? = null
    /**
     * With LazyThreadSafetyMode.NONE there is no locking, so the first access must not race with
     * another thread.
     */
    protected val viewModelInstance: ScanAndPayViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val store = viewModelStore
        val extras = defaultViewModelCreationExtras
        resolveViewModel(
            ScanAndPayViewModel::class,
            store,
            extras = extras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null
        )
    }
    /**
     * The lambdas are passed in order: card action, selection, accurate-location off, reload
     * dialog.
     */
    private val adapter: CardsAdapter = CardsAdapter(
        { cart ->
            launchLocationSettings(cart)
        },
        {
            viewModelInstance.selectCard(it)
        }, {
            notifyParentCallback()
        }, {
            showCard(it)
        }
    )
    /**
     * Kept from the latest state only so launchLocationSettings can tell whether more than one
     * card exists.
     */
    private var cards: List<Card> = listOf()


    /**
     * Holds a pixel count converted from 15 dp, not a colour, and serves as both the margin and
     * the indicator's last argument.
     */
    private val dividerColor: Int = DensityHelper.dpToPx(15)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenTracker.trackScreen(this::class.java.simpleName)
        // A missing or non-matching grandparent leaves this null, so notifyParentCallback then
        // does nothing.
        accurateLocationHandler = parentFragment?.parentFragment as? ParentFragmentCallback
    }

    override fun observeLocationUpdates() {
        super.observeLocationUpdates()
        viewModelInstance.cardsState().observe(
            viewLifecycleOwner,
            ObserverAdapter {
                // Each emission replaces the reward count first and then the card list shown by
                // the adapter.
                val properties = it as CardsState
                adapter.updateCardState(properties.rewardsCount)
                cards = properties.cards
                adapter.submitCards(properties.cards, properties.rewardsLevel)
            }
        )
        // A card's "Set up auto-reload" link opens that card's auto-reload.
        viewModelInstance.autoReloadCard.observe(viewLifecycleOwner, ObserverAdapter { showAutoReload(it) })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must run before onViewCreated, which reads the binding's recycler view.
        statesBinding = FragmentScanAndPayBinding.inflate(inflater, container, false)
        return statesBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result of the card action screen is not used
        resultLauncher = registerForActivityResult(
            CardActionContract()
        ) { }
        // Assigned before setupTransition, which reads this lateinit field.
        cardsRecycler = statesBinding.recyclerView
        setupTransition()

        showEmpty()
    }

    private fun showEmpty() {
        // Only starts the load, and the cards reach the adapter through the cardsState observer.
        viewModelInstance.loadCards()
    }

    private fun setupTransition() {
        cardsRecycler.let { recycler ->
            recycler.setAdapter(adapter)
            recycler.addItemDecoration(
                MarginDecoration(
                    0,
                    dividerColor,
                    0, 0,
                    false
                )
            )

            recycler.addItemDecoration(
                DotIndicatorDecoration(
                    Color.BLACK, Color.LTGRAY,
                    10, dividerColor
                )
            )

            // Makes the list settle on one card at a time, and works alongside the dot indicator
            // decoration.
            CardSnapHelper().attachToRecyclerView(recycler)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            ScanAndPayFragment()
    }

    private fun notifyParentCallback() {
        accurateLocationHandler?.disableAccurateLocation()
    }

    private fun launchLocationSettings(cart: Card) {
        // The flag is true when the last emitted state held two or more cards.
        resultLauncher?.launch(
            CardActionContract.build(
                CardAction.EDIT,
                cart,
                cards.size > 1
            )
        )
    }

    // The auto-reload sheet for [card], through the same helper as the reload dialog (so a saved
    // change is reported the same way).
    private fun showAutoReload(card: Card) {
        // Returns quietly if the fragment is detached, so no dialog is attached.
        val ctx = context ?: return
        val helper = reloadDialogHelper ?: ReloadDialogHelper(card, requireActivity().findViewById(android.R.id.content)!!)
            .apply { setNanosListener(ReloadDialogListener(this@ScanAndPayFragment)) }
            .also { reloadDialogHelper = it }
        // A reused helper may still hold an earlier card, so the requested card is set explicitly.
        ReloadDialogHelper.updateCard(helper, card)
        helper.attachDialog(ctx, childFragmentManager)
    }

    private fun showCard(card: Card) {
        // The helper is built once with the first card shown; later calls pass their card to
        // showDialog instead.
        if (reloadDialogHelper == null && activity != null) {
            reloadDialogHelper = ReloadDialogHelper(
                card,
                requireActivity().findViewById(android.R.id.content)!!
            ).apply {
                setNanosListener(ReloadDialogListener(this@ScanAndPayFragment))
            }
        }
        // With no context, nothing is shown, even if the helper already exists.
        context?.let {
            reloadDialogHelper?.showDialog(it, childFragmentManager, card)
        }
    }
}
