package o

/** The screens a deep link can open; [link] is the path after the app's scheme, as the main screen reads it. */
enum class DeepLinkDestination(val link: String) {
    HOME("home"),
    CARDS("cards"),
    CARD_PAY("cards/pay"),
    PAY_IN_STORE("payinstore"),
    ORDER("order"),
    STORES("stores"),
    REWARDS_DETAILS("rewardsdetails"),
    HELP("help"),
    PRODUCT("product"),
    INBOX("inbox"),
}
