package app

import android.os.Bundle
import android.content.Context

/**
 * applicationId and nonce are read from the session once, at construction.
 */
class RequestClient(context: Context, authenticator: SessionHandler.Session) : ServiceClient(context, 65536, 65537,
        20121101, authenticator.applicationId, authenticator.nonce) {
    override fun onResult(result: Bundle) {
    }
}
