// Stand-in for the belnevio InMobile SDK (vendored, pseudonymised; not served by any registry): the
// SDK entry point. Without the SDK every call answers its callback with an error, which the callers
// handle as a failed registration, list update or log upload.
package com.belnevio

import android.app.Application

class MMEController private constructor() {
    fun initiate(
        application: Application,
        accountGuid: String,
        serverKeys: ByteArray,
        appId: String,
        registrationUrl: String,
        callback: InMobileStringObjectMapCallback
    ) = callback.onComplete(null, unavailable())

    fun requestListUpdate(pluginIds: List<String>, url: String, callback: InMobileStringObjectMapCallback) =
        callback.onComplete(null, unavailable())

    fun sendLogs(transactionId: String, url: String, callback: InMobileStringObjectMapCallback) =
        callback.onComplete(null, unavailable())

    private fun unavailable() = InMobileException("SDK_UNAVAILABLE", "", "InMobile SDK is not part of this build")

    companion object {
        private val instance = MMEController()

        @JvmStatic
        fun getInstance(): MMEController = instance
    }
}
