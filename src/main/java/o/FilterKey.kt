package o

/**
 * The member's level, which the history list is shown for (as the account history's tier): the
 * level name of the rewards status, "Green" or "Gold"; any other name is WELCOME.
 */
enum class FilterKey {
    WELCOME,
    GREEN,
    GOLD;

    companion object {
        fun fromLevel(name: String?): FilterKey = when (name) {
            "Green" -> GREEN
            "Gold" -> GOLD
            else -> WELCOME
        }
    }
}
