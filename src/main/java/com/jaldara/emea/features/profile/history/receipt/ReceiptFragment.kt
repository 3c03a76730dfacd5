/*
 * Shows the receipt for one history entry that is passed in as a fragment argument. When the view
 * is created, it installs a custom toolbar and then fills the channel, date, amount and
 * payment-details views from that entry. For "Payment" entries the summary is hidden and the
 * payment details sit under the amount label; for other entries the summary is bound and the
 * details sit under it. If no entry was set, only the base setup runs.
 */
package com.jaldara.emea.features.profile.history.receipt

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.jaldara.emea.features.profile.history.builders.HistoryAttributeSet
import com.jaldara.emea.history_kmm.data.vo.PaymentDetails
import com.jaldara.emea.ui.fragments.GuestFragment
import java.util.Date
import o.DateFormatter as DateFormats
import androidx.core.content.ContextCompat as Drawables
import o.FragmentArgumentDelegate as FragmentArgument
import shared.FragmentReceiptBinding
import androidx.constraintlayout.widget.ConstraintSet as LayoutConstraints
import o.NavigationType as NavigationIcon
import model.PurchaseChannel as OrderChannel
import shared.OrderChannelLabels
import o.RenderItem
import o.TransactionItemRenderer as PaymentDetailsViews
import com.jaldara.at.R
import shared.ReceiptSummaryView
import o.GeofenceRequestState as ReceiptViewModel
import shared.ReceiptHost as ToolbarHost
import androidx.lifecycle.ViewModelStoreOwner as ViewModelOwner
import org.koin.android.ext.android.getKoinScope as getDependencyScope
import o.hide
import common.orZero
import org.koin.androidx.viewmodel.resolveViewModel
import o.show
import by.kirich1409.viewbindingdelegate.viewBinding

class ReceiptFragment : GuestFragment<ToolbarHost>() {



    /**
     * Stored through the fragment-argument delegate, so it must be assigned through create before
     * the fragment is attached; a null value skips all receipt binding.
     */
    private var historyItem: HistoryAttributeSet? by FragmentArgument()


    // Resolved from the dependency scope, with this fragment as the store owner.
    override val viewModel: ReceiptViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val ownerProducer: () -> Fragment = { this }
        // With no extras producer, the default view-model creation extras of this fragment are
        // used.
        val extrasProducer: (() -> CreationExtras)? = null
        val viewModelStore = (ownerProducer() as ViewModelOwner).viewModelStore
        val extras = extrasProducer?.invoke() ?: defaultViewModelCreationExtras
        resolveViewModel(
            ReceiptViewModel::class,
            viewModelStore,
            extras = extras,
            qualifier = null,
            scope = getDependencyScope(),
            parameters = null
        )
    }


    override val layoutResId: Int = R.layout.fragment_receipt


    /**
     * Binds against the fragment's root view, so it can only be read while the view exists.
     */
    val binding: FragmentReceiptBinding? by viewBinding {
        FragmentReceiptBinding.bind(it.requireView())
    }


    companion object {
        /**
         * Use this instead of the constructor so the entry is written into the argument delegate.
         */
        fun create(historyItem: HistoryAttributeSet): ReceiptFragment =
            ReceiptFragment().apply {
                this.historyItem = historyItem
            }
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        historyItem?.let { history ->
            bindReceipt(history)
        }
    }

    private fun bindReceipt(historyItem: HistoryAttributeSet) {
        setupToolbar(historyItem)
        // The binding is read from onViewCreated, after requireView can succeed.
        with(binding!!) {
            bindChannel(historyItem)
            bindDate(historyItem)
            bindAmount(historyItem)
            bindPaymentDetails(historyItem)

            // The match ignores case, so "payment" or "PAYMENT" take this branch too.
            if (historyItem.type.equals("Payment", ignoreCase = true)) {
                receiptSummary.hide()
                anchorPaymentDetails(amountLabel)
            } else {
                // Binding the summary first means it holds its content before the details are
                // attached below it.
                bindSummary(historyItem)
                anchorPaymentDetails(receiptSummary)
            }
        }
    }

    private fun FragmentReceiptBinding.bindSummary(historyItem: HistoryAttributeSet) {
        receiptSummary.bind(
            ReceiptSummaryView.Data.create(
                total = historyItem.transactionAmount ?: 0.0,
                currency = null,
                stars = historyItem.starsAmount?.toDouble() ?: 0.0,
                showTotal = true,
                context = requireContext()
            )
        )
    }

    private fun FragmentReceiptBinding.bindChannel(historyItem: HistoryAttributeSet) {
        // Only MOP gets its own icon; any other channel value gets the default icon.
        val drawable = if (historyItem.purchaseChannel == OrderChannel.MOP) {
            R.drawable.ic_channel_mop
        } else {
            R.drawable.ic_channel_default
        }
        // The icon goes on the start side only; the other three positions are passed as 0, meaning
        // none.
        channelText.setCompoundDrawablesWithIntrinsicBounds(
            drawable,
            0,
            0,
            0
        )

        channelText.text = OrderChannelLabels.labelFor(historyItem.purchaseChannel, requireContext())
    }

    private fun FragmentReceiptBinding.bindDate(historyItem: HistoryAttributeSet) {
        dateText.text = getString(
            R.string.receipt_date_time,

            DateFormats.format(Date(historyItem.timestamp.orZero()), DateFormats.Format.DATE),

            DateFormats.format(Date(historyItem.timestamp.orZero()), DateFormats.Format.TIME)
        )
    }

    // Places the payment details container directly below the given view.
    private fun FragmentReceiptBinding.anchorPaymentDetails(
        anchor: View
    ) {
        LayoutConstraints().apply {
            // Cloning first keeps every constraint the layout already has, so only this one link
            // changes when the set is applied back.
            clone(rootLayout)
            // ConstraintSet side 3 is TOP and 4 is BOTTOM, so this puts the container's top edge
            // on the anchor's bottom edge.
            connect(paymentDetailsContainer.id, 3, anchor.id, 4)
            applyTo(rootLayout)
        }
    }


    private fun FragmentReceiptBinding.bindPaymentDetails(historyItem: HistoryAttributeSet) {

        historyItem.paymentDetails?.let { paymentDetails ->
            val detailsView = PaymentDetailsViews.render(requireContext(), paymentDetails.toItemData(historyItem), 1)
            // The rendered view is added to whatever the container already holds; with no payment
            // details nothing is added.
            paymentDetailsContainer.addView(detailsView)
        }
    }

    private fun FragmentReceiptBinding.bindAmount(historyItem: HistoryAttributeSet) {
        // The amount is hidden for "SvcTransaction" and "Payment"; every other type shows it with
        // a star icon at the end.
        if (historyItem.type.equals("SvcTransaction", ignoreCase = true) ||
            historyItem.type.equals("Payment", ignoreCase = true)
        ) {
            amountText.hide()
        } else {
            amountText.show()
            amountText.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                context?.let {
                    Drawables.getDrawable(
                        it,
                        R.drawable.ic_star
                    )
                },
                null
            )
        }

        // For example, a "SvcTransactionWithPoints" entry with 40 stars shows "40" next to the
        // stars label; other types keep the amount text from the layout and get a label built from
        // the description and supplemental text.
        if (historyItem.type.equals("SvcTransactionWithPoints", ignoreCase = true)) {
            amountText.text = historyItem.starsAmount.toString()
            amountLabel.text = getString(
                R.string.stars_label
            )
        } else {
            amountLabel.text = getString(
                R.string.receipt_label,
                historyItem.itemDescription,
                historyItem.supplemental
            )
        }
    }

    private fun setupToolbar(historyItem: HistoryAttributeSet) {
        val view =
            layoutInflater.inflate(R.layout.toolbar_receipt, null)

        val titleTextView = view.requireViewById<TextView>(R.id.toolbar_title)
        val transactionIdTextView = view.requireViewById<TextView>(R.id.toolbar_subtitle)

        titleTextView.setText(R.string.receipt_title)
        // The subtitle is the entry id with a hash prefix, for example id 1234 becomes "#1234".
        transactionIdTextView.text = "#" + historyItem.id

        // If no host is attached, the toolbar view is built but never shown.
        fragmentHost?.apply {
            setContent(view, false, NavigationIcon.BACK, false, false)
        }
    }

    /**
     * Combines the payment's own fields with the entry's timestamp and amount, because the
     * renderer needs both in one item.
     */
    private fun PaymentDetails.toItemData(historyItem: HistoryAttributeSet): RenderItem.Info =
        RenderItem.Info(
            label = storeName,
            source = status,
            kind = type,
            timestamp = historyItem.timestamp,
            note = bankReference,
            extra = paymentId,
            amount = historyItem.transactionAmount
        )
}
