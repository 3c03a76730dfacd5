/*
 * Base for bottom-sheet card-reload dialogs. Subclasses supply the layout, title, close button,
 * view models and loader style, and the base passes them on to BaseDialogFragment. The card is
 * read from a fragment argument and handed to the reload view model once the view exists. Callers
 * register a result callback, navigator, card callback and card listener before showing the
 * dialog. Two activity-result launchers send password confirmation and payment-method addition
 * back through the companion functions into the subclass hooks.
 */
package com.jaldara.emea.cards.reload

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher

import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.ui.fragments.BaseDialogFragment
import com.jaldara.emea.ui.widgets.bottomsheetmenu.BottomSheetMenu
import common.DialogViewModel
import common.LoaderStyle
import common.ReloadFlowModel

import kotlin.LazyThreadSafetyMode

import o.ReloadCallbacks
import o.AccountResultContract
import o.BindingContract
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import o.FragmentArgumentProperty
import o.ReloadResult
import o.GeofenceRequestState as ReloadSharedViewModel
import common.PaymentMethodsScreen as PaymentMethodRequest
import o.ReloadViewModel
import o.AuthAction as PasswordConfirmationRequest

abstract class AbstractReloadDialogFragment : BaseDialogFragment(), BottomSheetMenu.OnMenuItemSelectedListener {

    /**
     * Injected lazily through Koin and exposed to subclasses only through paymentHelper.
     */
    private val challengeHandler: app.ChallengeHandler by inject()
    /**
     * Stays null until setIndoorLevelPickerListener is called; until then onSecondaryActionClicked
     * does nothing.
     */
    private var secondaryActionListener: (() -> Unit)? = null

    protected abstract fun layoutRes(): Int
    protected abstract fun titleView(): TextView
    protected abstract fun closeButton(): View
    protected abstract fun dialogViewModel(): DialogViewModel
    protected abstract fun reloadFlowModel(): ReloadFlowModel
    protected abstract fun loaderStyle(): LoaderStyle

    /**
     * These getters call the abstract hooks on every read, so a subclass hook must keep returning
     * the same view or value.
     */
    override val layoutResId: Int get() = layoutRes()
    override val toolbarView: View? get() = null
    override val titleView: TextView? get() = titleView()
    override fun baseViewModel() = dialogViewModel()

    /** Runs the 3DS step a payment asks for. */
    protected fun paymentHelper(): app.ChallengeHandler = challengeHandler

    /**
     * A null card is ignored and the stored card stays as it was.
     */
    protected fun putCard(card: Card?) {
        card?.let { onCardUpdated(it) }
    }

    /**
     * Reads through card, so it throws if no card argument was ever stored.
     */
    protected fun initialCard(): Card = card

    protected fun closeSheet() = dismiss()

    protected fun setHeaderTitle(title: String) {
        titleView().text = title
    }

    /**
     * By default this stores the card and then notifies the card listener, through onCardReceived.
     */
    open fun onCardSelected(card: Card) = onCardReceived(card)

    /** Another way to pay: the user adds a payment method first. */
    protected fun startAlternativePayment() = launchPaymentMethod()

    /** Called when the user asks for auto-reload instead. */
    fun setIndoorLevelPickerListener(listener: () -> Unit) {
        secondaryActionListener = listener
    }

    protected fun onSecondaryActionClicked() {
        secondaryActionListener?.invoke()
    }

    fun setAlertDialogListener(listener: BindingContract?) = setBinding(listener)

    /**
     * Wraps the lambda in an OnCardReceivedListener; the fragment keeps only one listener, so this
     * replaces any set earlier.
     */
    fun setListener(listener: (Card?) -> Unit) = setListener(ReloadCallbacks.OnCardReceivedListener { listener(it) })

    /** The payment menu: its default item pays, no item cancels, any other goes to [onMenuItemClick]. */
    override fun onMenuItemSelected(id: Int, dialogId: Int) = when (id) {
        com.jaldara.emea.cards.R.id.payment_menu_default -> onPaymentRequested()
        // An id of 0 is taken to mean that no menu item was chosen.
        0 -> onPaymentCancelled()
        else -> onMenuItemClick(id, dialogId)
    }

    open fun onMenuItemClick(itemId: Int, position: Int) {}

    open fun onPaymentRequested() {}

    open fun onPaymentCancelled() {}

    /**
     * Resolved once, on first access under a lock; every later read returns the same instance.
     */
    val viewModel: ReloadSharedViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolved from the fragment's component scope, without qualifier or parameters
        getKoinScope().get(ReloadSharedViewModel::class, null, null)
    }

    private var resultCallback: ((ReloadResult) -> Unit)? = null
    private var cardCallback: ((com.jaldara.emea.base_kmm.data.vo.Card) -> Unit)? = null
    private var navigator: ReloadCallbacks.Navigator? = null
    private var listener: ReloadCallbacks.OnCardReceivedListener? = null

    private var _card by FragmentArgumentProperty<Card>()

    /**
     * Throws NullPointerException when the argument holds no card.
     */
    protected val card: Card
        get() = _card!!

    /**
     * Both launchers stay null until onViewCreated, so launching earlier silently does nothing.
     */
    private var passwordLauncher: ActivityResultLauncher<PasswordConfirmationRequest>? = null
    private var stateIndex: ActivityResultLauncher<PaymentMethodRequest>? = null
    private var binding: BindingContract? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        closeButton().setOnClickListener { dismiss() }
        // Passing this to each callback lets a launcher result reach the right fragment instance.
        passwordLauncher = registerForActivityResult(AccountResultContract(), o.ReloadHandleResultCallback(this)::onActivityResult)
        stateIndex = registerForActivityResult(core.Navigator.resultContract(), o.ReloadResultCallback(this)::onActivityResult)
        // Pushes the current card into the view model from createViewModel, which is
        // reloadFlowModel() unless overridden.
        createViewModel().updateCard(card)
    }

    fun onCardUpdated(card: Card) {
        this._card = card
    }

    fun launchConfirmPassword() {
        passwordLauncher?.launch(PasswordConfirmationRequest.CONFIRM_PASSWORD)
    }

    fun setBinding(binding: BindingContract?) {
        this.binding = binding
    }

    fun launchPaymentMethod() {
        stateIndex?.launch(PaymentMethodRequest.ADD_PAYMENT_METHOD)
    }

    fun setListener(listener: ReloadCallbacks.OnCardReceivedListener?) {
        this.listener = listener
    }

    /**
     * The card is stored before the listener runs, so a listener reading card sees the new value.
     */
    open fun onCardReceived(card: Card) {
        onCardUpdated(card)
        listener?.onCardReceived(card)
    }

    fun setResultCallback(callback: ((ReloadResult) -> Unit)?) {
        this.resultCallback = callback
    }

    fun setNavigator(navigator: ReloadCallbacks.Navigator?) {
        this.navigator = navigator
    }

    fun setCardCallback(callback: ((Card) -> Unit)?) {
        this.cardCallback = callback
    }

    /**
     * The dialog is dismissed whether or not a callback is set; a set callback runs first, while
     * the fragment is still showing.
     */
    protected fun deliverResult(result: ReloadResult) {
        val callbackOrNull = resultCallback
        if (callbackOrNull == null) {
            dismiss()
        } else {
            callbackOrNull.invoke(result)
            dismiss()
        }
    }

    /**
     * Does nothing when no navigator is set or after onDetach has cleared it.
     */
    fun invokeNavigator() {
        navigator?.onReloadFinished()
    }

    protected fun notifyCardCallback() {
        cardCallback?.invoke(card)
    }

    /**
     * Drops these caller references so a detached fragment holds none of them; the card listener
     * and the secondary action listener are kept.
     */
    override fun onDetach() {
        this.resultCallback = null
        this.navigator = null
        this.cardCallback = null
        super.onDetach()
    }

    override fun onDestroyView() {
        // Binding is cleared here and again in onDestroy; setting it to null twice has no side
        // effect.
        this.binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        this.binding = null
        super.onDestroy()
    }

    protected abstract fun onAddPaymentMethodConfirmed()

    protected open fun onPasswordConfirmed() {
    }

    /**
     * Subclasses may override this to supply a different ReloadViewModel for the card update in
     * onViewCreated.
     */
    protected open fun createViewModel(): ReloadViewModel = reloadFlowModel()

    companion object {
        /** The password launcher's result (o.ReloadHandleResultCallback). */
        @JvmStatic
        fun handleResult(fragment: AbstractReloadDialogFragment, result: Boolean) {
            // A false result, such as a cancelled confirmation, leaves the fragment unchanged.
            if (result) {
                fragment.onPasswordConfirmed()
            }
        }

        /** The payment method launcher's result (o.ReloadResultCallback). */
        @JvmStatic
        fun deliverResult(fragment: AbstractReloadDialogFragment, result: Boolean) {
            // Only a true result reaches onAddPaymentMethodConfirmed; otherwise nothing happens.
            if (result) {
                fragment.onAddPaymentMethodConfirmed()
            }
        }
    }
}
