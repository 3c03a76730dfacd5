package app

internal class PickupSync(private val source: PickupRepository) : PlusCodeSchema<Unit, HoursResult> {

    /**
     * The Unit param is unused; the call only forwards to getHours.
     */
    override suspend fun execute(param: Unit): HoursResult {
        return source.getHours()
    }
}
