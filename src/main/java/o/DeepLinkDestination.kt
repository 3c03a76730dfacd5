package o

/**
 * The in-app destinations a deep link can name, by the link value carried in the "deep_link" extra.
 */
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
