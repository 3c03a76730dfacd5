package app

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

class InstagramLoginHandler : LoginHandler {
  override val loginType: String
    get() = "instagram_login"

  /**
   * Returns 1 when the login activity was started, otherwise 0.
   */
  override fun startLogin(request: LoginSession.Request): Int {
    // A fresh e2e value per attempt, logged so the same value sent in the intent can be matched
    // later.
    val e2e: String = LoginSession.newE2e()
    // Falls back to the application context when the session has no activity. A missing state seed
    // becomes Audience.NONE.
    val intent: Intent = LoginIntents.instagramLoginIntent(
        loginSession().activity() ?: AppEnvironment.applicationContext(),
        request.applicationId(),
        request.permissions(),
        e2e,
        request.isRerequest(),
        request.isForPublish(),
        request.stateSeed() ?: Audience.NONE,
        clientState(request.authId()),
        request.authType(),
        request.messengerPageId(),
        request.resetMessengerState(),
        request.isFamilyLogin(),
        request.shouldSkipAccountDeduplication()
    )
    addLoggingExtra("e2e", e2e)
    return if (tryStartActivity(intent, LoginSession.loginRequestCode())) 1 else 0
  }

  override val authCode: LoginSource
    get() = LoginSource.INSTAGRAM_APPLICATION_WEB

  constructor(parcel: Parcel) : super(parcel)

  constructor(loginSession: LoginSession) : super(loginSession)

  /**
   * Adds no fields, so the parcel holds exactly what the superclass writes.
   */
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
