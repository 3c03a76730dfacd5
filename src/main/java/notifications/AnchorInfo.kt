package notifications

/** The place of each card on the home dashboard; the cards show in this order. */
enum class AnchorInfo {
    NO_REWARDS_YET,
    INBOX,
    TAP_TO_PAY,
    LETS_GET_STARTED,
    BIRTHDAY,
    MAKE_THE_MOST,
    MY_REWARDS,
    STORE,
    GREEN_STATUS,
    GOLD_STATUS,
    RICH_CONTENT,
    FEATURED_DRINKS,
    FAVOURITE_DRINKS;

    companion object {
        fun displayOrder(): List<AnchorInfo> = entries
    }
}

// The dashboard cards' places under the name the home screen uses.
typealias ItemType = AnchorInfo
