package app

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import o.`Api$BaseClientBuilder`
import o.`Batch$Builder`

public class ProxyAuthHandler : AppAuthHandler {

    constructor(handler: AuthClient) : super(handler)

    /**
     * Used by CREATOR to rebuild this handler from a Parcel.
     */
    constructor(parcel: Parcel) : super(parcel)

    override fun isReady(): Boolean = true

    override val authKey: String = "katana_proxy_auth"

    override fun runAuth(request: AuthClient.Request): Int {
        val autoManage = request.getAutoManage()
        // All three conditions must hold; any false one turns the implicit token flow off.
        val isImplicitTokenFlow = SdkSettings.customTabsAllowed && `Api$BaseClientBuilder`.asInterface() != null && autoManage.allowsCustomTabAuth()
        val i = AuthClient.Companion.clientId()
        // Requests without callbacks get CallbackMode.NONE.
        val x = `Batch$Builder`.`IPackageStatsObserver$Stub`(getContextHolder().getHost() as Context, request.getAccessToken(), request.getScopes(), i, request.read(), request.isForceRefresh(), request.getCallbacks() ?: CallbackMode.NONE, localeOf(request.getLocale()), request.getAppName(), isImplicitTokenFlow, request.getNonce(), request.isUseNative(), request.isUseWebView(), request.isForce(), request.getRedirectUri(), request.getState(), request.getStopAutoManage()?.name)
        // Logs the same client id passed to the intent builder, so the log matches the request.
        logEvent("e2e", i)
        // Returns the 1-based position of the first intent that could be handled
        for ((index, intent) in x.withIndex()) {
            // The first handled intent wins, so list order sets priority; a match on the second
            // intent returns 2.
            if (canHandle(intent, AuthClient.Companion.sessionId())) {
                return index + 1
            }
        }

        // Zero means the list was empty or no intent could be handled.
        return 0
    }

    override fun describeContents(): Int = 0

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<ProxyAuthHandler> = object : Parcelable.Creator<ProxyAuthHandler> {
            override fun createFromParcel(parcel: Parcel): ProxyAuthHandler {
                return ProxyAuthHandler(parcel)
            }

            override fun newArray(size: Int): Array<ProxyAuthHandler?> {
                return arrayOfNulls(size)
            }
        }
    }
}
