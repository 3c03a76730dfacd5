/*
 * Bundles a selection state and show-default flag into a pair.
 */
package o

internal class ActivityPairBuilder {

    suspend fun pair(activities: SelectionState, showDefault: Boolean): Pair<SelectionState, Boolean> =
        Pair(activities, showDefault)
}
