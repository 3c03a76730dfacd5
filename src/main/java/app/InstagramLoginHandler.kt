/*
 * Adds an Instagram-app login method to the Facebook SDK login flow by extending the SDK's
 * native-app handler, and the file-level suppression lets it reach SDK members not normally
 * visible outside the SDK. The login session calls tryAuthorize, which turns the request into an
 * Instagram intent and tries to launch it. The handler is Parcelable, so the session can save and
 * restore it through the parcel constructor and CREATOR.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.facebook.AccessTokenSource as LoginSource
import com.facebook.FacebookSdk as AppEnvironment
import com.facebook.internal.NativeProtocol as LoginIntents
import com.facebook.login.DefaultAudience as Audience
import com.facebook.login.LoginClient as LoginSession
import com.facebook.login.NativeAppLoginMethodHandler as LoginHandler

class InstagramLoginHandler : LoginHandler {
  override val nameForLogging: String
    get() = "instagram_login"

  override fun tryAuthorize(request: LoginSession.Request): Int {
    // One e2e value feeds both the intent and the logging extra, so the two always match.
    val e2e: String = LoginSession.getE2E()
    val intent: Intent? = LoginIntents.createInstagramIntent(
        loginClient.activity ?: AppEnvironment.getApplicationContext(),
        request.applicationId,
        request.permissions,
        e2e,
        request.isRerequest,
        request.hasPublishPermission(),
        request.defaultAudience ?: Audience.NONE,
        getClientState(request.authId),
        request.authType,
        request.messengerPageId,
        request.resetMessengerState,
        request.isFamilyLogin,
        request.shouldSkipAccountDeduplication()
    )
    addLoggingExtra("e2e", e2e)
    // Returns 1 when tryIntent accepts the intent and 0 otherwise.
    return if (tryIntent(intent, LoginSession.getLoginRequestCode())) 1 else 0
  }

  override val tokenSource: LoginSource
    get() = LoginSource.INSTAGRAM_APPLICATION_WEB

  constructor(parcel: Parcel) : super(parcel)

  constructor(loginSession: LoginSession) : super(loginSession)

  override fun writeToParcel(dest: Parcel, flags: Int) {
    super.writeToParcel(dest, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<InstagramLoginHandler> =
        object : Parcelable.Creator<InstagramLoginHandler> {
          override fun createFromParcel(source: Parcel): InstagramLoginHandler {
            return InstagramLoginHandler(source)
          }

          override fun newArray(size: Int): Array<InstagramLoginHandler?> {
            return arrayOfNulls(size)
          }
        }
  }
}
