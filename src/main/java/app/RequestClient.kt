/*
 * Builds a Facebook PlatformServiceClient for a login request from its application ID and nonce
 * plus fixed integer arguments, and adds no fields of its own to the request bundle.
 */
package app

import android.os.Bundle
import android.content.Context
import com.facebook.internal.PlatformServiceClient
import com.facebook.login.LoginClient

class RequestClient(context: Context, authenticator: LoginClient.Request) : PlatformServiceClient(context, 65536, 65537,
        20121101, authenticator.applicationId, authenticator.nonce) {
    override fun populateRequestBundle(result: Bundle) {
    }
}
