/*
 * Action whose Params carry two flags, completed and cached, and that yields Unit; perform also
 * takes these Params.
 */
package o

interface PackageStatsCallback : AsyncAction<PackageStatsCallback.Params, Unit> {

    suspend fun perform(info: Params)

    data class Params(
        val completed: Boolean,
        val cached: Boolean
    )
}
