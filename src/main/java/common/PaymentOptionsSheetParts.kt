package common

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.ChallengeResultContract
import com.jaldara.emea.base_kmm.data.vo.Card
import com.jaldara.emea.base_kmm.data.vo.ChallengeResult
import com.jaldara.emea.order_kmm.data.vo.TendersDTO
import o.AmountFormatter

// The pieces the review order's payment options sheet (order/revieworder/PaymentOptionsBottomSheetFragment)
// is built from, under the names it uses.

/** The market configuration: the currency and country a payment is made in. */
typealias PaymentConfig = o.AppConfig2

/** One row of the sheet's choices. */
typealias CardItemViewState = DropdownItem

/** The payment the sheet is open for, as its view model answers it (MOPPaymentBottomSheetFragment.actions). */
typealias PaymentInfoProvider = PaymentOptionsActions

/** The payment-methods screen a launcher opens: adding a method or a billing address. */
typealias BillingAddressType = PaymentMethodsScreen

/** The account screen that confirms the password before a wallet payment. */
typealias ConfirmPayment = o.AuthAction

/** The result a step launched from the review order screen hands back (Google Pay's resolution). */
typealias PaymentResultViewModel = ReviewOrderViewModel

/** The payment client's transition types the 3-D Secure step starts from. */
typealias ChallengeConfig = o.TransitionTypes

/** The payment the sheet is open for: its amount, the card picked outside the sheet, and where its tenders go. */
interface PaymentOptionsActions {
    val cardSelection: LiveData<CardSelectionResult>
    val amount: Double
    fun onPaymentCancelled()
    fun updateTenders(tenders: TendersDTO, isUpdated: Boolean)
}

/** A stored-value card picked for the payment, or none. */
sealed class CardSelectionResult {
    class Selected(val card: Card) : CardSelectionResult()
    object None : CardSelectionResult()
}

/** The picked card as the payment uses it, its balance in [currencyCode] when it names none. */
fun CardSelectionResult.Selected.toCardDetails(currencyCode: String): Card =
    card.copy(balanceCurrencyCode = card.balanceCurrencyCode ?: currencyCode)

/** What the sheet reports to its view model: where the user goes, and a card picked for the payment. */
sealed class OverviewPaymentUiEvent {
    class Navigation(val target: Target, val argument: Any?) : OverviewPaymentUiEvent() {
        sealed class Target {
            /** Back to the basket the payment is for. */
            object NavigateCart : Target()
            /** One payment method's details. */
            class PaymentMethodDetails(val paymentMethodId: String?) : Target()
            /** The saved payment methods. */
            object PaymentMethodList : Target()
        }
    }

    sealed class CardEvent : OverviewPaymentUiEvent() {
        class Added(val card: Card) : CardEvent()
    }
}

/** A screen the sheet opens for its view model. */
sealed class PaymentNavigation {
    object AddPaymentMethod : PaymentNavigation()
    object ConfirmPassword : PaymentNavigation()
    object BillingAddress : PaymentNavigation()
    class To(val navigation: OverviewPaymentUiEvent.Navigation) : PaymentNavigation()
}

/** Which of the sheet's controls show and whether it can be confirmed. */
data class PaymentOptionsUiState(
    val isAmountTitleVisible: Boolean,
    val isAmountSelectorVisible: Boolean,
    val isPaymentMethodSelectorVisible: Boolean,
    val isPaymentMethodTitleVisible: Boolean,
    val isAddPaymentMethodVisible: Boolean,
    val isPaymentTypeSelectorVisible: Boolean,
    val isExtraActionVisible: Boolean,
    val isConfirmEnabled: Boolean,
    val useSecondaryButtonText: Boolean,
)

/** A 3-D Secure step the payment waits for: the step and the tenders it confirms. */
data class ChallengeState(val pendingChallenge: Pair<com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO, TendersDTO>?)

/**
 * The provider's hosted payment page, shown in the challenge page's web view: opened with its arguments, it hands back
 * the payment's reference and result code. The launcher is kept for the payment the sheet is set up with.
 */
class PaymentSheetHelper {
    private var launcher: ActivityResultLauncher<Bundle>? = null

    val contract: ActivityResultContract<Bundle, Pair<String?, String?>> = object : ActivityResultContract<Bundle, Pair<String?, String?>>() {
        private val page = ActivityResultContracts.StartActivityForResult()
        override fun createIntent(context: Context, input: Bundle) =
            android.content.Intent(context, com.jaldara.emea.paymentprovider.challenge.ChallengeActivity::class.java).putExtras(input)
        override fun parseResult(resultCode: Int, intent: android.content.Intent?): Pair<String?, String?> =
            page.parseResult(resultCode, intent).data.let { it?.getStringExtra(REFERENCE) to it?.getStringExtra(RESULT_CODE) }
    }

    /** Keeps the launcher that opens the page for [info]'s payment. */
    fun setup(info: PaymentInfoProvider, fragment: Fragment, launcher: ActivityResultLauncher<Bundle>?, title: String) {
        this.launcher = launcher
    }

    companion object {
        const val REFERENCE = "reference"
        const val RESULT_CODE = "resultCode"
    }
}

/** The 3-D Secure step of a card payment: the challenge page, opened for the step the view model waits for. */
class CardPaymentHelper {
    val contract: ActivityResultContract<Bundle, ChallengeResult> = ChallengeResultContract()

    fun validateChallengeDetails(viewModel: PaymentOptionsViewModel, fragment: Fragment, launcher: ActivityResultLauncher<Bundle>?,
                                 title: String, config: ChallengeConfig) {
        viewModel.challengeState.observe(fragment.viewLifecycleOwner) { state ->
            state?.pendingChallenge?.first?.takeIf { it.challenge != null }?.let { launcher?.launch(ChallengeResultContract.createInput(it, title)) }
        }
    }
}

/** The payment step the checkout launches (o.PaymentContractImpl: none in this build, so no launcher is registered). */
typealias PaymentContractHelper = o.PaymentContractProvider

/** The launchers' contracts: a payment-methods screen, and the password confirmation. */
object InboxSelectionContract {
    fun create(): ActivityResultContract<PaymentMethodsScreen, Boolean> = core.Navigator.resultContract()
    fun confirmPasswordContract(): ActivityResultContract<o.AuthAction, Boolean> = o.AccountResultContract()
}

/** Money amounts as the sheet's selectors list them. */
object AppScope {
    fun formatAmounts(context: Context, amounts: List<Double>): List<String> = AmountFormatter.formatAll(context, amounts)
}

/** Where the sheet is opened from. */
enum class LocationState { Default }

object Logger {
    fun log(message: String) = o.KLog.w(message)
}

/** The order's amounts: subtotal, discount, service fee, tip and the total. */
class PriceSummaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init { orientation = VERTICAL }

    class Model(val lines: List<String>) {
        companion object {
            /** The lines with an amount (the subtotal and the total always), each formatted. */
            fun create(subtotal: Double, discount: Double, serviceFee: Double, tip: Double, total: Double, totalLabel: String,
                       context: Context): Model = Model(listOfNotNull(
                context.getString(R.string.summary_subtotal, AmountFormatter.format(context, subtotal)),
                discount.takeIf { it != 0.0 }?.let { context.getString(R.string.summary_discount, AmountFormatter.format(context, it)) },
                serviceFee.takeIf { it != 0.0 }?.let { context.getString(R.string.summary_service_fee, AmountFormatter.format(context, it)) },
                tip.takeIf { it != 0.0 }?.let { context.getString(R.string.summary_tip, AmountFormatter.format(context, it)) },
                "$totalLabel ${AmountFormatter.format(context, total)}",
            ))
        }
    }

    fun bind(model: Model) {
        removeAllViews()
        model.lines.forEach { line -> addView(TextView(context).apply { text = line }) }
    }
}

fun Int?.orZero(): Int = this ?: 0
