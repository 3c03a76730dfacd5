/*
 * Backs a billing-address form. On creation it loads the stored address, or builds a prefilled
 * one, into addressFlow. saveAddress saves the edited address alone, while savePayment saves it
 * and then a payment method. Each reports completion through its own nullable flag flow, which
 * resets itself once observed. The view state is built separately from two flows of the base
 * class.
 */
package app

import com.jaldara.emea.base_kmm.data.vo.AddressDTO
import com.jaldara.emea.base_kmm.data.vo.BillingAddressDTO
import com.jaldara.emea.base_kmm.data.vo.HostedPaymentUrl
import com.jaldara.emea.base_kmm.data.vo.PaymentMethodDTO
import com.jaldara.emea.base_kmm.data.vo.RequiredActionDTO
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import o.AccountInfo
import o.AppConfig2
import o.BillingAddressSaver
import o.ClientTokenBillingAction
import o.FlowHolder
import o.GeofenceTransition
import o.ScopedViewModel
import o.ViewState

class BillingAddressViewModel(
    private val billingProvider: BillingAddressProvider,
    private val addressSaver: BillingAddressSaver,
    private val addressBuilder: PaymentMethodSaver,
    private val requestSource: ClientTokenBillingAction,
    private val appConfig: AppConfig2,
    accountInfo: AccountInfo,
    transition: GeofenceTransition
) : ScopedViewModel(accountInfo, transition) {

    override val viewState: FlowHolder<ViewState> =
        wrapFlow(
            combine(loggedInFlow(), eventsFlow()) { loading, error ->
                ViewState(loading, error)
            }
        )

    /**
     * Starts as null until the init load finishes. billingAddress filters nulls out, so observers
     * only ever receive a loaded or prefilled address.
     */
    private val addressFlow = MutableStateFlow<BillingAddressDTO?>(null)
    /**
     * Set to true once saveAddress's save returns; null means there is nothing pending.
     */
    private val validFlow = MutableStateFlow<Boolean?>(null)
    private val submittingFlow = MutableStateFlow<Boolean?>(null)

    init {
        // Without a stored address, an address prefilled from the configured country is shown
        launchSafely {
            // requestSource is only queried when the provider returns null, so a stored address
            // always takes precedence.
            addressFlow.value = billingProvider.fetchAddress(Unit)
                ?: requestSource.fetch(Unit).let {
                    // If fetch yields null, region and postalCode are null too, leaving only the
                    // market country filled in.
                    BillingAddressDTO("", "", "", appConfig.currentMarket(), it?.region, it?.postalCode, "")
                }
        }
    }

    fun billingAddress(): FlowHolder<BillingAddressDTO?> =
        wrapFlow(addressFlow.filterNotNull())

    fun validState(): FlowHolder<Boolean?> {
        // Clearing the value as each item is collected makes true a one-shot signal: observers see
        // true, then null.
        return wrapFlow(validFlow.onEach { validFlow.value = null })
    }

    fun submitting(): FlowHolder<Boolean?> {
        return wrapFlow(submittingFlow.onEach { submittingFlow.value = null })
    }

    fun saveAddress(address: BillingAddressDTO) {
        launchSafely {
            // countryCode is always replaced with the current market before saving, whatever the
            // form supplied.
            addressSaver.execute(address.copy(countryCode = appConfig.currentMarket()))
            validFlow.value = true
        }
    }

    fun savePayment(requiredAction: RequiredActionDTO?, address: BillingAddressDTO) {
        launchTask {
            addressSaver.execute(address.copy(countryCode = appConfig.currentMarket()))

            // This runs only after the address save returns. A null requiredAction leaves both
            // returnUrl and session null.
            addressBuilder.savePaymentMethod(
                PaymentMethodDTO(
                    billingAddress = AddressDTO(
                        postalCode = address.postalCode,
                        countryCode = address.countryCode,
                        addressLine1 = address.addressLine1,
                        addressLine2 = address.addressLine2,
                        city = address.city,
                        region = address.region,
                        country = appConfig.currentMarket(),
                    ),
                    hostedPayment = HostedPaymentUrl(returnUrl = requiredAction?.hostedPayment?.url),
                    session = requiredAction?.intent
                )
            )
            // Set only after both saves have returned, and cleared again by submitting's onEach.
            submittingFlow.value = true
        }
    }
}
