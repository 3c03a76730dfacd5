// Stand-in for the belnevio InMobile SDK (vendored, pseudonymised; not served by any registry): reads
// the server keys message given to MMEController.initiate.
package com.belnevio

import android.app.Application

object MMEUtilities {
    @JvmStatic
    fun readServerKeysMessage(application: Application, serverKeysMessage: String): ByteArray =
        serverKeysMessage.toByteArray(Charsets.UTF_8)
}
