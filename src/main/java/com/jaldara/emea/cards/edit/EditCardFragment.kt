/*
 * Shows one card for editing: its image, balance, balance date and editable nickname, plus
 * optional action rows, a footer reload button and a toolbar save button. The card and a
 * multi-card flag arrive as fragment arguments, and onViewCreated passes them to
 * EditCardViewModel. The view model's event streams, observed in observeLocationUpdates, drive the
 * save spinner, card rebinding, dialogs and which action rows are visible. User choices come back
 * through the bottom-sheet, alert-dialog and transfer-sheet listener callbacks, which call
 * presenter methods. The nickname text is pushed to the presenter on save and on every pause.
 */
package com.jaldara.emea.cards.edit

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ImageButton
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.cards.AbstractCardGuestFragment
import com.jaldara.emea.cards.transfer.TransferBalanceBottomSheet
import com.jaldara.emea.features.cards.ReloadDialogHelper
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialog
import com.jaldara.emea.ui.dialogs.alertdialog.AlertDialogModel
import com.jaldara.emea.ui.widgets.bottomsheetmenu.BottomSheetMenu
import java.util.Date
import o.DialogButtonListener as AlertDialogListener
import common.PaymentMethodsScreen as AppScreen
import common.CardStateHost
import o.CardEditCallback
import o.ScopedViewModel
import core.ButtonLoader
import core.CardAction
import core.CardActionItem
import core.CardDialogEvent
import o.DateFormatter
import core.EditCardScreenHandler
import core.EditCardViewModel
import o.ButtonPanelView as FooterButtonView
import o.FragmentArgumentDelegate as FragmentArgument
import core.FragmentEditCardBinding
import o.AnalyticsScreen as HostLocation
import core.ItemEditCardNicknameBinding
import core.Navigator
import core.R
import core.SaveState
import by.kirich1409.viewbindingdelegate.viewBinding as bindFragment
import o.DateFormatter.formatAmount as formatCurrency
import o.loadImage
import o.hide as makeGone
import o.show as makeVisible
import o.observeEvent
import o.NullDefaults.orZero as valueOrZero
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements the three listener interfaces so that child sheets and dialogs can report their
 * results directly to this fragment.
 */
class EditCardFragment : AbstractCardGuestFragment(),
    BottomSheetMenu.OnMenuItemSelectedListener,
    TransferBalanceBottomSheet.Listener,
    AlertDialogListener {
    override val locationHost: HostLocation? = null
    override val layoutResId: Int = R.layout.fragment_edit_card

    /**
     * Starts as the fragment argument, but bindCard reassigns it, so after an update it holds the
     * latest bound card.
     */
    private var card: Card? by FragmentArgument()
    /**
     * presenter.initialize runs only when both this flag and card are non-null.
     */
    private var userHasMultipleCards: Boolean? by FragmentArgument()

    /**
     * Both bindings bind the same fragment root view; the nickname views are looked up from that
     * root.
     */
    private val binding by bindFragment { f: Fragment -> FragmentEditCardBinding.bind(f.requireView()) }

    private val editNicknameBinding by bindFragment { f: Fragment -> ItemEditCardNicknameBinding.bind(f.requireView()) }

    protected val presenter: EditCardViewModel by viewModel()
    /**
     * Each Show action event appends a new item here, so repeated events add more entries; the
     * list is cleared in onDestroyView.
     */
    private val actionItems = mutableListOf<CardActionItem>()
    /**
     * Assigned only in onCreateOptionsMenu, when the save action view is an ImageButton;
     * save-state events then show or hide its loading state.
     */
    private lateinit var spinner: ButtonLoader
    private var footerView: View? = null

    private var reloadDialogHelper: ReloadDialogHelper? = null

    private var overviewLauncher: ActivityResultLauncher<AppScreen>? = null
    /**
     * The reload row's item. It stays null until a ShowReload action arrives, and until then
     * updateReloadAction does nothing.
     */
    private var cardActionsAdapter: CardActionItem? = null

    private var transferSheet: TransferBalanceBottomSheet? = null
    /**
     * showResult sets balanceZeroFlag and dismiss sets pendingFlag. Either one, together with a
     * balance of 0.0, makes bindCard call onBalanceEmptied. Neither flag is reset to false in this
     * class.
     */
    private var balanceZeroFlag = false
    private var pendingFlag = false

    companion object {
        /** The payment-methods screen's result (CardEditCallback): ignored. */
        @JvmStatic
        fun handleActivityResult(result: Boolean?) {}

        /**
         * @return new instance of [EditCardFragment] for the given card
         */
        fun newInstance(card: Card?, userHasMultipleCards: Boolean): EditCardFragment {
            // Both values are assigned after construction, through their argument delegates.
            return EditCardFragment().apply {
                this.card = card
                this.userHasMultipleCards = userHasMultipleCards
            }
        }
    }

    /**
     * Exposes the Koin-provided presenter to the base class as its ScopedViewModel.
     */
    override val viewModel: ScopedViewModel get() = presenter

    /**
     * The title is empty when the card or its nickname is null.
     */
    override val screenName: String get() = card?.nickname ?: ""

    /**
     * Every observer is tied to viewLifecycleOwner, so events are delivered only while the view
     * exists.
     */
    override fun observeLocationUpdates() {
        super.observeLocationUpdates()
        // Loading shows the spinner on the save button. Saved and Failed both only hide it, and
        // any other state is ignored.
        presenter.saveState().observeEvent(viewLifecycleOwner) { state ->
            when (state) {
                is SaveState.Loading -> spinner.showLoading()
                is SaveState.Saved -> onSaveSucceeded()
                is SaveState.Failed -> onSaveFailed()
                else -> {}
            }
        }
        // Only a host that implements CardStateHost is asked to refresh; any other host ignores
        // the event.
        presenter.cardsChanged().observeEvent(viewLifecycleOwner) {
            (fragmentHost as? CardStateHost)?.refreshCards()
        }
        presenter.cardUpdated().observeEvent(viewLifecycleOwner) { card ->
            bindCard(card)
        }
        presenter.dialogEvent().observeEvent(viewLifecycleOwner) { state ->
            when (state) {
                // This alert carries dialog_edit_card_alert, and onDialogButtonClicked reacts only
                // to dialog_confirm_remove, so its buttons trigger no presenter call here.
                CardDialogEvent.Warning -> {
                    AlertDialog.newInstance(
                        AlertDialogModel(
                            R.id.dialog_edit_card_alert,
                            R.string.edit_card_alert_title,
                            R.string.edit_card_alert_message,
                            R.string.edit_card_alert_button
                        )
                    ).show(childFragmentManager)
                }
                // The sheet is tagged request_remove_card, so onMenuItemSelected routes the choice
                // to onRemoveSheetItemSelected, where only the confirm item removes the card.
                CardDialogEvent.RemoveConfirmation -> {
                    BottomSheetMenu.Builder()
                        .setTitle(getString(R.string.remove_card_title))
                        .addItem(getString(R.string.remove_card_cancel), R.id.menu_item_cancel)
                        .addItem(
                            getString(R.string.remove_card_confirm),
                            R.id.menu_item_confirm
                        )
                        .setDialogId(R.id.request_remove_card)
                        .show(childFragmentManager)
                }
                else -> {}
            }
        }
        // Each flag is checked in turn. If a set contains both Show and Hide for a row, Hide is
        // applied last and wins: {ShowRemove, HideRemove} leaves the remove row gone. The overview
        // row has no Hide flag and is hidden whenever ShowOverview is absent.
        presenter.cardActions().observeEvent(viewLifecycleOwner) { actions ->
            if (actions.contains(CardAction.ShowReload)) {
                binding.reloadAction.root.makeVisible()
                // The reload item is kept in cardActionsAdapter so that later card changes can
                // rebind it; updateReloadAction then fills its texts from the current card.
                cardActionsAdapter = CardActionItem(binding.reloadAction.root) { startReloadFlow() }
                actionItems.add(cardActionsAdapter!!)
                updateReloadAction(card)
            }
            if (actions.contains(CardAction.HideReload)) {
                binding.reloadAction.root.makeGone()
            }
            if (actions.contains(CardAction.ShowRemove)) {
                binding.removeAction.root
                addActionItem(
                    binding.removeAction.root,
                    R.drawable.ic_remove,
                    R.string.remove_card,
                    presenter::onRemoveClicked
                )
            }
            if (actions.contains(CardAction.HideRemove)) {
                hideActionItem(binding.removeAction.root)
            }
            // Tapping this row opens the transfer sheet, whose outcome comes back through
            // showResult or dismiss.
            if (actions.contains(CardAction.ShowTransfer)) {
                addActionItem(
                    binding.transferAction.root,
                    R.drawable.ic_transfer,
                    R.string.transfer_balance
                ) { showTransferSheet() }
            }
            if (actions.contains(CardAction.HideTransfer)) {
                hideActionItem(binding.transferAction.root)
            }
            // Tapping this row opens a confirmation sheet, and confirming it calls
            // presenter.confirmCardAction.
            if (actions.contains(CardAction.ShowCardActions)) {
                addActionItem(
                    binding.cardMenuAction.root,
                    R.drawable.ic_card_actions,
                    R.string.card_actions
                ) { showCardActionSheet() }
            }
            if (actions.contains(CardAction.HideCardActions)) {
                hideActionItem(binding.cardMenuAction.root)
            }
            if (actions.contains(CardAction.ShowOverview)) {
                addActionItem(
                    binding.overviewAction.root,
                    R.drawable.ic_overview,
                    R.string.card_overview
                ) { openOverview() }
            } else {
                hideActionItem(binding.overviewAction.root)
            }
        }
    }

    /**
     * registerForActivityResult must be called before the fragment is started, so the overview
     * launcher is registered here rather than when the row is tapped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        overviewLauncher = registerForActivityResult(Navigator.resultContract(), CardEditCallback()::onActivityResult)
        setBinding(EditCardScreenHandler(this))
    }

    /**
     * Options-menu callbacks are enabled here, which makes onCreateOptionsMenu build the save
     * button.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        card?.let { c -> userHasMultipleCards?.let { presenter.initialize(c, it) } }
        reloadDialogSetup()
        // The footer is built only while a context exists; otherwise setFooter receives null and
        // footerView stays null.
        val footer = context?.let {
            FooterButtonView(it)
        }
        footer?.setPrimaryButton(R.string.reload_card) { showReloadDialog() }
        fragmentHost?.setFooter(footer)
        footerView = footer
    }

    /**
     * The helper gets the card as it is at setup time and the activity's content view as its root.
     * Its card listener refreshes the reload row, and its nanos listener is attached only when the
     * host implements CardStateHost.
     */
    private fun reloadDialogSetup() {
        val card = card
        val rootView: View = requireActivity()
            .findViewById<View>(android.R.id.content)!!

        ReloadDialogHelper(card, rootView).apply {
            setCardListener { updatedCard: Card ->
                updateReloadAction(updatedCard)
            }

            (fragmentHost as? CardStateHost)?.let { host ->
                setNanosListener { host.refreshCards() }
            }
            reloadDialogHelper = this
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Returns without inflating anything when the fragment is detached.
        if (context == null) return
        inflater.inflate(R.menu.menu_edit_card, menu)
        val view = menu.findItem(R.id.action_save).actionView
        if (view is ImageButton) {
            spinner = ButtonLoader(view, 1000L)
            view.setImageResource(R.drawable.ic_save)
            val colorBackground =
                view.resources.getColor(R.color.toolbar_button_background)
            view.setBackgroundColor(colorBackground)
            val dimensionPixelSize: Int = requireActivity()
                .resources
                .getDimensionPixelSize(R.dimen.toolbar_button_padding)
            view.setPadding(
                dimensionPixelSize,
                dimensionPixelSize,
                dimensionPixelSize,
                dimensionPixelSize
            )
            // The typed nickname is sent to the presenter before save, so the save uses the
            // current text of the field.
            view.setOnClickListener { presenter.updateNickname(editNicknameBinding.nicknameInput.textField().editText?.text.toString()); presenter.save() }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onAttachFragment(childFragment: Fragment) {
        super.onAttachFragment(childFragment)
        if (childFragment is BottomSheetMenu) {
            childFragment.setListener(this)
        }
    }

    /**
     * requestCode is the id given to setDialogId when the sheet was built; any other code is
     * ignored.
     */
    override fun onMenuItemSelected(id: Int, requestCode: Int) {
        when (requestCode) {
            R.id.request_remove_card -> onRemoveSheetItemSelected(id)
            R.id.request_card_action -> onCardActionSheetItemSelected(id)
        }
    }

    /**
     * The parameters are not used. The flag is set, the sheet is closed and the stored card is
     * rebound, so onBalanceEmptied fires if that card's balance is 0.0.
     */
    override fun showResult(massUnit: Boolean, amount: Double, currencyCode: String) {
        balanceZeroFlag = true
        dismissTransferSheet()
        bindCard(card)
    }

    /**
     * Same steps as showResult, except that it sets pendingFlag.
     */
    override fun dismiss() {
        pendingFlag = true
        dismissTransferSheet()
        bindCard(card)
    }

    override fun onDialogButtonClicked(action: AlertDialogListener.Button, id: Int) {
        // Only the primary button of the dialog_confirm_remove dialog acts. It removes the card
        // and then finishes the whole activity.
        if (id == R.id.dialog_confirm_remove && action == AlertDialogListener.Button.PRIMARY) {
            presenter.removeCard()
            requireActivity().finish()
        }
    }

    override fun onDestroyView() {
        actionItems.clear()
        // The footer added in onViewCreated is removed before the view is torn down.
        fragmentHost?.removeFooter(footerView)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The nickname is pushed on every pause, so edits reach the presenter even when the user
        // leaves without tapping save.
        presenter.updateNickname(
            editNicknameBinding.nicknameInput.textField().editText?.text.toString()
        )
    }

    override fun onDestroy() {
        reloadDialogHelper?.destroy()
        super.onDestroy()
    }

    /**
     * Success and failure are handled the same way here: both only stop the save spinner.
     */
    private fun onSaveSucceeded() {
        spinner.hideLoading()
    }

    private fun onSaveFailed() {
        spinner.hideLoading()
    }

    private fun onCardActionSheetItemSelected(id: Int) {
        if (id == R.id.menu_item_confirm) {
            presenter.confirmCardAction()
        }
    }

    /**
     * The parameter is the selected item id; only the confirm item removes the card.
     */
    private fun onRemoveSheetItemSelected(requestCode: Int) {
        if (requestCode == R.id.menu_item_confirm) {
            presenter.removeCard()
        }
    }

    private fun bindCard(card: Card?) {
        // A null card leaves both the view and the field unchanged.
        if (card == null) return
        this.card = card
        with(binding) {
            cardImage.loadImage(
                card.largeImageUrl.orEmpty(),
                R.drawable.card_placeholder
            )
            // A null balance is shown as zero. If the fragment is detached, the balance and date
            // texts are set to null.
            balanceText.text = context?.let {
                formatCurrency(it, valueOrZero(card.balance))
            }
            // java.util.Date(long) reads the value as milliseconds since the epoch.
            val date = Date(valueOrZero(card.balanceDate))
            balanceDateText.text = context?.let {
                DateFormatter.format(date, DateFormatter.Format.DATE)
            }
        }
        editNicknameBinding.nicknameInput.textField().editText?.setText(card.nickname)
        // Example: after a transfer, showResult sets balanceZeroFlag; if the rebound card's
        // balance is 0.0, the presenter is told the balance was emptied.
        if (card.balance == 0.0 && (balanceZeroFlag || pendingFlag))
            presenter.onBalanceEmptied()
    }

    private fun updateReloadAction(card: Card?) {
        // A null card, or one without auto reload, gets the plain subtitle. Otherwise the subtitle
        // says auto reload is on, and the details show the trigger amount and the reload amount as
        // currency.
        val cardActionModel = if (card == null || !card.autoReloadEnabled) {
            CardActionModel(
                R.drawable.ic_reload,
                getString(R.string.reload),
                getString(R.string.reload_subtitle)
            )
        } else {
            CardActionModel(
                R.drawable.ic_reload,
                getString(R.string.reload),
                getString(R.string.auto_reload_enabled),
                getString(
                    R.string.auto_reload_details,
                    context?.let { formatCurrency(it, valueOrZero(card.autoReloadTriggerAmount)) },
                    context?.let { formatCurrency(it, valueOrZero(card.autoReloadAmount)) }
                )
            )
        }
        // Does nothing until the reload row's item exists.
        cardActionsAdapter?.bind(cardActionModel)
    }

    /**
     * Starts reload flow
     */
    private fun startReloadFlow() {
        // The presenter is notified before the context check, so it is told even when the dialog
        // cannot be attached.
        presenter.onReloadSelected(false)
        val context = context ?: return

        reloadDialogHelper!!.attachDialog(context, childFragmentManager)
    }

    /**
     * Opens the overview screen.
     */
    private fun openOverview() {
        // Does nothing if the launcher was never registered.
        overviewLauncher?.launch(AppScreen.OVERVIEW)
    }

    /**
     * Function to show the menu for action on the card
     */
    internal fun showCardActionSheet() {
        BottomSheetMenu.Builder()
            .setTitle(getString(R.string.card_action_title))
            .addItem(getString(R.string.card_action_cancel), R.id.menu_item_cancel)
            .addItem(
                getString(R.string.card_action_confirm),
                R.id.menu_item_confirm
            )
            .setDialogId(R.id.request_card_action)
            .show(childFragmentManager)
    }

    private fun showReloadDialog() {
        // Shows the reload dialog only when a card is present and the fragment has a context.
        card ?: return
        val context = context ?: return
        reloadDialogHelper!!.showDialog(context, childFragmentManager)
    }

    internal fun showTransferSheet() {
        val card = card
        card ?: return
        // The transfer sheet needs the card id. The second argument is true only for a
        // balance of exactly 0.0.
        val email = card.cardId ?: return
        // The sheet reference is kept so that dismissTransferSheet can close it when a result
        // arrives.
        TransferBalanceBottomSheet.newInstance(email, card.balance == 0.0).apply {
            setListener(this@EditCardFragment)
            show(this@EditCardFragment.childFragmentManager, tag)
            transferSheet = this
        }
    }

    /**
     * Helper method to forcefully dismiss the transfer sheet.
     */
    private fun dismissTransferSheet() {
        // Does nothing if no transfer sheet has been shown.
        transferSheet?.dismiss()
    }

    /**
     * Shows the row and binds it with an icon and a title only, with no subtitle. The new item is
     * added to actionItems on every call.
     */
    private fun addActionItem(view: View, icon: Int, text: Int, clickListener: () -> Unit) {
        view.makeVisible()
        val accessory =
            CardActionItem(view, clickListener)
        accessory.bind(
            CardActionModel(
                icon,
                getString(text)
            )
        )
        actionItems.add(accessory)
    }

    private fun hideActionItem(view: View) {
        // Only hides the view; any item already created for it stays in actionItems.
        view.makeGone()
    }
}
