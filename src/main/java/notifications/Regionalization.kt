package notifications

/** Level names that are not tiers of the program: the level shown before any tier ("Welcome"). */
object Regionalization {
    val GREETINGS = setOf("Welcome")
}
