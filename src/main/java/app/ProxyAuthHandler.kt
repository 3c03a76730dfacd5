// The Facebook login base class's constructors are internal to facebook-login.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.facebook.FacebookSdk as SdkSettings
import com.facebook.internal.CustomTabUtils
import com.facebook.internal.NativeProtocol
import com.facebook.login.DefaultAudience as CallbackMode
import com.facebook.login.LoginClient as AuthClient
import com.facebook.login.NativeAppLoginMethodHandler as AppAuthHandler

public class ProxyAuthHandler : AppAuthHandler {

    constructor(handler: AuthClient) : super(handler)

    /**
     * Restores a handler from a parcel; CREATOR below calls this constructor.
     */
    constructor(parcel: Parcel) : super(parcel)

    override fun shouldKeepTrackOfMultipleIntents(): Boolean = true

    override val nameForLogging: String = "katana_proxy_auth"

    override fun tryAuthorize(request: AuthClient.Request): Int {
        val autoManage = request.loginBehavior
        // True only when the SDK flag ignoreAppSwitchToLoggedOut is set, a Chrome package is found
        // and the login behavior allows custom-tab auth; passed to the intent builder.
        val isImplicitTokenFlow = SdkSettings.ignoreAppSwitchToLoggedOut && CustomTabUtils.getChromePackage() != null && autoManage.allowsCustomTabAuth()
        // One e2e value is generated per attempt and used both in the intents and in the logging
        // extra below, so both carry the same value.
        val i = AuthClient.Companion.getE2E()
        // Builds the candidate intents from the request's fields; a null default audience falls
        // back to NONE.
        val x = NativeProtocol.createProxyAuthIntents(loginClient.activity as Context, request.applicationId, request.permissions, i, request.isRerequest, request.hasPublishPermission(), request.defaultAudience ?: CallbackMode.NONE, getClientState(request.authId), request.authType, isImplicitTokenFlow, request.messengerPageId, request.resetMessengerState, request.isFamilyLogin, request.shouldSkipAccountDeduplication(), request.nonce, request.codeChallenge, request.codeChallengeMethod?.name)
        addLoggingExtra("e2e", i)
        // Returns the 1-based position of the first intent that could be handled
        for ((index, intent) in x.withIndex()) {
            // Stops at the first intent that tryIntent accepts with the login request code; later
            // intents are not tried.
            if (tryIntent(intent, AuthClient.Companion.getLoginRequestCode())) {
                // For example, if the first intent fails and the second succeeds, this returns 2.
                return index + 1
            }
        }

        // Zero means no intent was accepted, which includes an empty intent list.
        return 0
    }

    /**
     * Zero tells Parcelable that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    public companion object {

        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<ProxyAuthHandler> = object : Parcelable.Creator<ProxyAuthHandler> {
            override fun createFromParcel(parcel: Parcel): ProxyAuthHandler {
                return ProxyAuthHandler(parcel)
            }

            override fun newArray(size: Int): Array<ProxyAuthHandler?> {
                // Returns an array of the given size with every slot null.
                return arrayOfNulls(size)
            }
        }
    }
}
