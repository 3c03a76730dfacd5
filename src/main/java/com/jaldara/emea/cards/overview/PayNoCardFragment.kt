package com.jaldara.emea.cards.overview

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.features.main.MainGuestFragment
import kotlin.LazyThreadSafetyMode
import common.BaseViewModel
import o.CardBundleBuilder
import common.CardFlowType
import common.CardStateHost
import common.ChangeObserver
import common.ComponentScopes
import common.FooterView
import common.FragmentCardsNoCardYetBinding
import common.PayNoCardViewModel
import common.R
import common.ScanMainTabBarItem
import common.ScreenLogger
import common.ScreenMode
import common.ViewBindingDelegates
import common.ViewModelResolver

class PayNoCardFragment : MainGuestFragment() {
    override fun provideViewModel(): BaseViewModel = viewModel

    protected val viewModel: PayNoCardViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelResolver.resolve(
            PayNoCardViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = ComponentScopes.scopeOf(this),
            parameters = null
        )
    }

    override val itemId: Int = ScanMainTabBarItem.PAY.itemId

    private val binding: FragmentCardsNoCardYetBinding by ViewBindingDelegates.bindFragment(this) { fragment ->
        FragmentCardsNoCardYetBinding.bind(fragment.requireView())
    }

    override val screenMode: ScreenMode
        get() = ScreenMode.NONE

    private var locationSettingsHolder: CardStateHost? = null

    private var stateIndex: FooterView? = null

    private var locationLauncher: ActivityResultLauncher<Bundle>? = null

    companion object {
        fun newInstance() = PayNoCardFragment()
    }

    override fun onCreate(rcvIntData: Bundle?) {
        super.onCreate(rcvIntData)
        ScreenLogger.log(this::class.java.simpleName)
    }

    override fun observeLocationUpdates() {
        super.observeLocationUpdates()

        val vm = viewModel
        // A card change and a refresh event both make the host reload its cards.
        vm.card.observe(viewLifecycleOwner, ChangeObserver<Card> { showEmpty() })
        vm.refreshEvent.observe(viewLifecycleOwner, ChangeObserver<Unit> { showEmpty() })
    }

    override fun onViewCreated(view: View, rcvIntData: Bundle?) {
        super.onViewCreated(view, rcvIntData)
        locationLauncher = registerForActivityResult(CardBundleBuilder()) { }
        // the host is the grandparent fragment
        locationSettingsHolder = (parentFragment?.parentFragment) as? CardStateHost
        stateIndex = context?.let { FooterView(it) }

        binding.registerButton.setOnClickListener {
            // Disabled before launching so a second tap can't start the registration flow twice;
            // onStart enables it again once this screen is visible.
            binding.registerButton.isEnabled = false
            locationLauncher?.launch(CardBundleBuilder.createBundle(CardFlowType.REGISTER))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume because onPause removes the footer, so it has to be set again.
        observeState()
    }

    private fun observeState() {
        viewModel.launchStatsCheck { hasCards ->
            if (hasCards) {
                // stateIndex stays null if there was no context in onViewCreated; no footer is
                // shown then.
                if (stateIndex == null) return@launchStatsCheck
                footerHost()?.setFooter(stateIndex)
                stateIndex?.setPrimaryButton(R.string.primary_button_text) {
                    viewModel.onFooterButtonClicked()
                }
            }
        }
    }

    private fun showEmpty() {
        locationSettingsHolder?.refreshCards()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including the return from the launched registration flow, so the
        // button is usable again.
        binding.registerButton.isEnabled = true
    }

    override fun onPause() {
        // Removes the footer that observeState adds on resume, so it doesn't stay on the host
        // while this screen is paused.
        footerHost()?.removeFooter(stateIndex)
        super.onPause()
    }
}
