/*
 * Sends a device data session request through the fragment's view model, pairing the caller's
 * orgId and data with the fragment's clientKey.
 */
package com.jaldara.emea.payments.addcard

import com.jaldara.emea.base_kmm.data.vo.DeviceDataSessionIdRequestDTO

/**
 * Forwards device data to the fragment's presenter.
 */
internal class DeviceDataSender(
    private val fragment: AddCreditCardFragment
) : (String, DeviceDataSessionIdRequestDTO) -> Unit {

    override fun invoke(orgId: String, deviceData: DeviceDataSessionIdRequestDTO) {
        // The clientKey is read when the sender is invoked, not when it is built.
        fragment.viewModel.sendDeviceDataSessionId(fragment.clientKey, orgId, deviceData)
    }
}
