/*
 * Shows an empty cards screen whose button starts card registration, and shows a footer action
 * that loads the card. Tapping the register button disables it and launches the registration
 * activity through a launcher created in onViewCreated; onStart enables the button again. On each
 * resume the view model's check can attach a footer with a primary button, and onPause removes
 * that footer. Updates from the view model's card and unit holders ask the grandparent
 * CardStateHost to refresh its cards.
 */
package com.jaldara.emea.cards.overview

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.features.main.MainGuestFragment
import kotlin.LazyThreadSafetyMode
import o.CardActivityContract as CardBundleBuilder
import common.CardScreen as CardFlowType
import common.CardStateHost
import internal.PayNoCardClickListener
import androidx.lifecycle.Observer as ChangeObserver
import o.ButtonPanelView as FooterView
import common.FragmentCardsNoCardYetBinding
import o.CardViewModel as PayNoCardViewModel
import common.MainTab
import common.R
import shared.ScreenTracker
import by.kirich1409.viewbindingdelegate.viewBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class PayNoCardFragment : MainGuestFragment() {
    /**
     * NONE skips locking, so this must only be read from the main thread; Koin ties the instance
     * to this fragment's viewModelStore.
     */
    override val viewModel: PayNoCardViewModel by lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            PayNoCardViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = null
        )
    }

    val itemId: Int = MainTab.CARDS.id

    override val layoutResId: Int = R.layout.fragment_cards_no_card_yet

    private val binding: FragmentCardsNoCardYetBinding by viewBinding { fragment ->
        FragmentCardsNoCardYetBinding.bind(fragment.requireView())
    }

    /**
     * Stays null when the grandparent is not a CardStateHost, and then showEmpty does nothing.
     */
    private var locationSettingsHolder: CardStateHost? = null

    /**
     * Stays null if the fragment has no context in onViewCreated, and then observeState attaches
     * no footer.
     */
    private var stateIndex: FooterView? = null

    private var locationLauncher: ActivityResultLauncher<Bundle>? = null

    companion object {
        fun newInstance() = PayNoCardFragment()

        @JvmStatic
        fun onViewClicked(fragment: PayNoCardFragment, view: View) = with(fragment) {
            // Blocks repeat taps while registration is open; onStart sets it back to true when the
            // fragment returns to the foreground.
            binding.registerButton.isEnabled = false
            // Before onViewCreated the launcher is null, so a tap only disables the button.
            locationLauncher?.launch(CardBundleBuilder.build(CardFlowType.REGISTER))
        }

        /** The registration flow's result: nothing to do here (onStart enables the button again). */
        @JvmStatic
        fun handleEnabled(result: Boolean?) = Unit

        /** The footer's primary button (PayNoCardClickListener): loads the card. */
        @JvmStatic
        fun handleClick(fragment: PayNoCardFragment, view: View) {
            fragment.viewModel.loadCard()
        }
    }

    override fun onCreate(rcvIntData: Bundle?) {
        super.onCreate(rcvIntData)
        ScreenTracker.trackScreen(this::class.java.simpleName)
    }

    override fun observeLocationUpdates() {
        super.observeLocationUpdates()

        val vm = viewModel
        // Tied to the view lifecycle, so updates stop when the view is destroyed; both holders
        // trigger the same refresh.
        vm.cardHolder.observe(viewLifecycleOwner, ChangeObserver<Card> { showEmpty() })
        vm.unitHolder.observe(viewLifecycleOwner, ChangeObserver<Unit> { showEmpty() })
    }

    override fun onViewCreated(view: View, rcvIntData: Bundle?) {
        super.onViewCreated(view, rcvIntData)
        // The result callback is empty, like handleEnabled.
        locationLauncher = registerForActivityResult(CardBundleBuilder()) { }
        // the host is the grandparent fragment
        locationSettingsHolder = (parentFragment?.parentFragment) as? CardStateHost
        stateIndex = context?.let { FooterView(it) }

        binding.registerButton.setOnClickListener { onViewClicked(this, it) }
    }

    override fun onResume() {
        super.onResume()
        observeState()
    }

    private fun observeState() {
        // Runs on every resume, so the footer is attached again each time the fragment comes back.
        viewModel.launchStatsCheck { hasCards ->
            if (hasCards) {
                if (stateIndex == null) return@launchStatsCheck
                fragmentHost?.setFooter(stateIndex)
                stateIndex?.setPrimaryButton(R.string.primary_button_text, PayNoCardClickListener(this@PayNoCardFragment))
            }
        }
    }

    private fun showEmpty() {
        locationSettingsHolder?.refreshCards()
    }

    override fun onStart() {
        super.onStart()
        binding.registerButton.isEnabled = true
    }

    override fun onPause() {
        // Detaches the footer on every pause, pairing with the attachment made on resume.
        fragmentHost?.removeFooter(stateIndex)
        super.onPause()
    }
}
