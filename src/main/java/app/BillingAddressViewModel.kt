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

class BillingAddressViewModel(
    private val billingProvider: BillingAddressProvider,
    private val addressSaver: BillingAddressSaver,
    private val addressBuilder: PaymentMethodSaver,
    private val requestSource: PackageStatsHandler,
    private val appConfig: AppConfig2,
    transition: ViewModelEnvironment,
    launcher: StatsLauncher
) : BaseGeofenceClient(launcher, transition) {

    override val viewState: LiveDataWrapper<ViewState> =
        wrap(
            combine(loadingFlow(), errorFlow()) { loading, error ->
                ViewState(loading, error)
            }
        )

    /**
     * Stays null until the init load finishes; billingAddress() filters null, so observers see
     * only a loaded address.
     */
    private val addressFlow = MutableStateFlow<BillingAddressDTO?>(null)
    private val validFlow = MutableStateFlow<Boolean?>(null)
    private val submittingFlow = MutableStateFlow<Boolean?>(null)

    init {
        // Without a stored address, an address prefilled from the configured country is shown
        launchSafely {
            addressFlow.value = billingProvider.fetchAddress(Unit)
                ?: requestSource.fetchResult(Unit).let {
                    // The configured country is always set; region and postal code stay null when
                    // fetchResult returns null.
                    BillingAddressDTO("", "", "", appConfig.countryCode(), it?.region, it?.postalCode, "")
                }
        }
    }

    fun billingAddress(): LiveDataWrapper<BillingAddressDTO?> =
        wrap(addressFlow.filterNotNull())

    fun validState(): LiveDataWrapper<Boolean?> {
        // Each emitted value is reset to null, so a true is delivered once and is not replayed to
        // later observers.
        return wrap(validFlow.onEach { validFlow.value = null })
    }

    fun submitting(): LiveDataWrapper<Boolean?> {
        // Reset to null after each emission, like validState, so a completed submit is signalled
        // once.
        return wrap(submittingFlow.onEach { submittingFlow.value = null })
    }

    fun saveAddress(address: BillingAddressDTO) {
        launchSafely {
            // The caller's country code is replaced by the configured one before saving.
            addressSaver.saveBillingAddress(address.copy(countryCode = appConfig.countryCode()))
            validFlow.value = true
        }
    }

    fun savePayment(requiredAction: RequiredActionDTO?, address: BillingAddressDTO) {
        launchJob {
            addressSaver.saveBillingAddress(address.copy(countryCode = appConfig.countryCode()))

            addressBuilder.savePaymentMethod(
                PaymentMethodDTO(
                    addressDTO = AddressDTO(
                        postalCode = address.postalCode,
                        countryCode = address.countryCode,
                        addressLine1 = address.addressLine1,
                        addressLine2 = address.addressLine2,
                        city = address.city,
                        region = address.region,
                        hash = appConfig.countryCode(),
                    ),
                    hostedPaymentUrl = HostedPaymentUrl(url = requiredAction?.hostedPaymentDetails?.url),
                    bearerToken = requiredAction?.session
                )
            )
            // Set only after both saves have returned.
            submittingFlow.value = true
        }
    }
}
