package com.jaldara.emea.cards.reload

import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher

import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.ui.fragments.BaseDialogFragment

import kotlin.LazyThreadSafetyMode

import o.ReloadCallbacks
import o.AccountResultContract
import o.BindingContract
import org.koin.android.ext.android.getKoinScope
import o.FragmentArgumentProperty
import o.ReloadResult
import o.GeofenceRequestState as ReloadSharedViewModel
import common.PaymentMethodsScreen as PaymentMethodRequest
import o.ReloadViewModel
import o.AuthAction as PasswordConfirmationRequest

abstract class AbstractReloadDialogFragment : BaseDialogFragment() {

    val viewModel: ReloadSharedViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolved from the fragment's component scope, without qualifier or parameters
        getKoinScope().get(ReloadSharedViewModel::class, null, null)
    }

    private var resultCallback: ((ReloadResult) -> Unit)? = null
    private var cardCallback: ((com.jaldara.emea.base_kmm.data.vo.Card) -> Unit)? = null
    private var navigator: ReloadCallbacks.Navigator? = null
    private var listener: ReloadCallbacks.OnCardReceivedListener? = null

    private var _card by FragmentArgumentProperty<Card>()

    protected val card: Card
        get() = _card!!

    private var passwordLauncher: ActivityResultLauncher<PasswordConfirmationRequest>? = null
    private var stateIndex: ActivityResultLauncher<PaymentMethodRequest>? = null
    private var binding: BindingContract? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The launchers stay null until the view is created, so launch calls made earlier do
        // nothing. Only a true result triggers the follow-up step.
        passwordLauncher = registerForActivityResult(AccountResultContract()) { result ->
            if (result) {
                onPasswordConfirmed()
            }
        }
        stateIndex = registerForActivityResult(core.Navigator.resultContract()) { result ->
            if (result) {
                onAddPaymentMethodConfirmed()
            }
        }
        // The card is handed to the subclass's view model only once the view exists, so each new
        // view starts from the current card.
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
     * The stored card is replaced first, so code that reads card during the listener call sees the
     * new value.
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
     * The dialog is dismissed whether or not a result callback is set; when one is set, it
     * receives the result before the dismissal.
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

    fun invokeNavigator() {
        navigator?.onReloadFinished()
    }

    protected fun notifyCardCallback() {
        cardCallback?.invoke(card)
    }

    /**
     * These callbacks are dropped on detach, so a reattached dialog needs its setters called
     * again.
     */
    override fun onDetach() {
        this.resultCallback = null
        this.navigator = null
        this.cardCallback = null
        super.onDetach()
    }

    override fun onDestroyView() {
        this.binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        this.binding = null
        super.onDestroy()
    }

    protected abstract fun onAddPaymentMethodConfirmed()

    /**
     * No-op by default. Subclasses override it when password confirmation needs follow-up.
     */
    protected open fun onPasswordConfirmed() {
    }

    protected abstract fun createViewModel(): ReloadViewModel
}
