package app

/**
 * The card a details screen shows: its id and its nickname, either of which may be missing.
 */
internal data class CardDetailsState(
    val id: String?,
    val nickname: String?
)
