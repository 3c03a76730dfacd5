package common

import com.jaldara.emea.base_kmm.data.vo.AddressDTO

/** The billing address entered in this session, as an add-card request carries it. */
interface BillingAddressProvider {
    fun getBillingAddress(): AddressDTO?
}

class SessionBillingAddressProvider(private val memory: app.BillingAddressMemory) : BillingAddressProvider {
    override fun getBillingAddress(): AddressDTO? = memory.billingAddress?.let {
        AddressDTO(addressLine1 = it.addressLine1, addressLine2 = it.addressLine2, city = it.city, region = it.region,
            postalCode = it.postalCode, country = it.countryCode, countryCode = it.countryCode)
    }
}
