/*
 * Ignores its Unit parameter and returns whatever the profile repository's fetchUser yields.
 */
package app

import common.HoursResult
import o.AsyncAction
import shared.ProfileRepository

internal class PickupSync(private val source: ProfileRepository) : AsyncAction<Unit, HoursResult> {

    override suspend fun execute(param: Unit): HoursResult {
        return source.fetchUser()
    }
}
