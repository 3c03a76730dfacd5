package o

/** The App Center events [TransitionTypes] logs: [alias] is the event name. */
enum class TransitionType(val alias: String, val eventMessage: String? = null) {
    /** A failed API response; the value is its status or the error message. */
    RESPONSE("Response"),

    /** A campaign link whose destination the splash screen does not know; the value is the link. */
    DEEPLINK_URL("DeepLinkUrl"),

    /** A deep link the splash screen opens; the value is the destination. */
    DEEPLINK_NAVIGATION("DeepLinkNavigation"),

    /** The translation update at start failed. */
    LOKALISE_UPDATE("LokaliseUpdate", "Translation update failed"),

    /** A step of adding a payment method; the value is the step asked for. */
    PAYMENT_CHECKOUT("PaymentCheckout"),

    /** The 3DS challenge page reached its return URL. */
    PAYMENT_CHALLENGE("PaymentChallenge"),

    /** A failed step of the risk SDK (registration, list update, log upload); the value is its error. */
    IN_AUTH("InAuth"),

    /** The stores around a new search location were loaded again (it moved too far from the last load). */
    STORES("Stores"),

    /** The user signed out (SessionLogoutHandler). */
    SIGN_OUT("SignOut"),

    /** A sign-in with email and password succeeded. */
    SIGN_IN("SignIn"),

    /** The password grant of a sign-in failed; the value is the error. */
    AUTH("Auth"),

    /** The signed-in account belongs to another market than the app's. */
    SIGN_IN_MARKET("SignInMarket"),

    /** A product could not be copied into the Realm (CopyProductsToRealm); the value is its product id. */
    STORE_PRODUCT("StoreProduct"),
}

typealias TransitionTypesTag = TransitionType
typealias ApiSession = TransitionTypes

/** The sign-out event under the name SessionLogoutHandler tracks it by. */
typealias SessionEvent = TransitionType
