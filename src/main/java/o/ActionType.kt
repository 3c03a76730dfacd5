/*
 * Maps each action kind to the string value it stands for.
 */
package o

enum class ActionType(val rawValue: String) {
    ContextChoose("context_choose"),
    JoinTournament("join_tournament")
}
