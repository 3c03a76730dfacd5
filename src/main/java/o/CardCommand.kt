/*
 * Sealed card commands: three singletons, and Entry and Group, each pairing a text with
 * nullable-string items.
 */
package o

sealed class CardCommand {
    object Idle : CardCommand()
    object Reset : CardCommand()
    object Empty : CardCommand()

    class Entry(
        val label: String,
        val items: ArrayList<String?>,
        val enabled: Boolean
    ) : CardCommand()

    class Group(
        val title: String,
        val items: ArrayList<String?>
    ) : CardCommand()
}
