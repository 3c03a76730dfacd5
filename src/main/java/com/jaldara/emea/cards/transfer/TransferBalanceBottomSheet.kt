/*
 * Shows a dialog for moving one card's balance to another card. newInstance sets the card id and
 * zero-balance flag, and onViewCreated asks the view model to load cards for that id. Each Content
 * event from the view model redraws the source card, the target selector, the minimum-amount
 * notice and the button. Button taps and selector changes go back to the view model, and Dismiss
 * and TransferResult events are forwarded to the Listener if one is set.
 */
package com.jaldara.emea.cards.transfer

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jaldara.emea.ui.fragments.BaseDialogFragment
import androidx.coordinatorlayout.widget.CoordinatorLayout as AnchoredLayout
import o.ScopedViewModel
import o.BottomSheetHeaderBinding
import o.BottomSheetTransferBalanceBinding
import com.jaldara.emea.ui.fragments.BaseDialogFragment.PresentationStyle as DialogStyle
import androidx.lifecycle.Observer as EventObserver
import o.FragmentArgumentDelegate
import o.R
import o.TransferBalanceEvent
import o.TransferBalanceViewModel
import o.DateFormatter.formatAmount as formatCurrency
import o.hide as gone
import o.loadImage
import o.onClickAction as setOnClickAction
import by.kirich1409.viewbindingdelegate.viewBinding
import o.show as visible
import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferBalanceBottomSheet : BaseDialogFragment() {

    override val layoutResId: Int = R.layout.bottom_sheet_transfer_balance

    companion object Factory {

        @JvmStatic
        fun newInstance(cardId: String, balanceZero: Boolean) = TransferBalanceBottomSheet().apply {
            _cardId = cardId
            _balanceZero = balanceZero
        }
    }

    override fun baseViewModel(): ScopedViewModel = viewModel

    override val presentationStyle: DialogStyle = DialogStyle.DIALOG

    protected val viewModel: TransferBalanceViewModel by viewModel()

    override val titleView: TextView
        get() = headerBinding.title

    override val toolbarView: View
        get() = headerBinding.closeButton

    /**
     * A plain field, so a recreated fragment has no listener and drops Dismiss and TransferResult
     * events until setListener is called again.
     */
    private var listener: Listener? = null
    private var _cardId: String? by FragmentArgumentDelegate()
    private var _balanceZero: Boolean? by FragmentArgumentDelegate()

    /**
     * Both bindings bind the same root view, so the header views must exist inside this sheet's
     * layout.
     */
    private val binding by viewBinding { fragment: Fragment ->
        BottomSheetTransferBalanceBinding.bind(fragment.requireView())
    }
    private val headerBinding by viewBinding { fragment: Fragment ->
        BottomSheetHeaderBinding.bind(fragment.requireView())
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed and the
        // bindings are not touched after that.
        viewModel.events().observe(viewLifecycleOwner, object : EventObserver<TransferBalanceEvent> {
            override fun onChanged(event: TransferBalanceEvent) {
                when (event) {
                    is TransferBalanceEvent.Content -> {
                        binding.sourceCard.setItems(listOf(event.sourceCard()))
                        binding.targetCardSelector.setItems(
                            event.targetCards().items(),
                            event.targetCards().selectedIndex()
                        )
                        val balance = event.balance()

                        // Every Content event sets the button anchor one way or the other, so the
                        // layout always follows the latest balance.
                        if (balance.isBelowMinimum()) {
                            showBalance()
                        } else {
                            hideBalanceWarning()
                        }

                        binding.transferButton.text =
                            getString(
                                R.string.transfer_balance_button,
                                balance.formattedBalance()
                            )

                        binding.cardImage.loadImage(
                            event.targetCards().imageUrl(),
                            R.drawable.card_placeholder
                        )
                    }
                    is TransferBalanceEvent.Dismiss -> {
                        // The event's contents are unused; only the listener's dismiss is called.
                        notifyDismissed(event)
                    }
                    is TransferBalanceEvent.TransferResult -> {
                        showResult(event)
                    }
                }
            }
        })
    }

    private fun notifyDismissed(event: TransferBalanceEvent.Dismiss) {
        this.listener?.dismiss()
    }

    private fun showResult(event: TransferBalanceEvent.TransferResult) {
        this.listener?.showResult(
            event.balanceZero(),
            event.amount(),
            event.currency()
        )
    }

    private fun showBalance() {
        // requireContext throws when detached, so only the text update is guarded; showing the
        // notice and re-anchoring still run.
        if (context != null) {
            binding.minimumAmountText.text =
                getString(
                    R.string.transfer_balance_minimum_amount,
                    formatCurrency(context = requireContext(), amount = getString(R.string.minimum_transfer_amount).toDouble())
                )
        }
        binding.minimumAmountText.apply {
            visible()
        }
        // Place the transfer button below the minimum amount notice
        binding.transferButton.layoutParams.apply {
            (this as AnchoredLayout.LayoutParams).anchorId = R.id.minimum_amount_text
        }
        // Changing a field of the existing layout params does not schedule a layout pass by
        // itself, so the new anchor only applies after this call.
        binding.transferButton.requestLayout()
    }

    private fun hideBalanceWarning() {
        binding.minimumAmountText.apply {
            gone()
        }
        binding.transferButton.layoutParams.apply {
            (this as AnchoredLayout.LayoutParams).anchorId = R.id.target_card_selector
        }
        binding.transferButton.requestLayout()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        headerBinding.title.setText(getString(R.string.transfer_balance_title))
        // No card id means nothing is loaded and no Content event is expected.
        _cardId?.let { viewModel.loadCards(cardId = it) }

        binding.transferButton.setOnClickAction {
            this._balanceZero?.let { viewModel.transferBalance(balanceZero = it) }
        }

        binding.targetCardSelector.setOnItemSelectedListener { position ->
            viewModel.updateTargetCard(position = position as Int)
        }
    }

    interface Listener {

        fun dismiss()

        /**
         * Receives the result of a finished transfer, including the zero-balance flag from the
         * event.
         */
        fun showResult(balanceZero: Boolean, amount: Double, currency: String)
    }
}
