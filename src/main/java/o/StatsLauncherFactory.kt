/*
 * Creates a new StatsLauncher on each call, wrapping the BatteryStateSubscriber read from the
 * first argument. Arguments of other types fail the casts.
 */
package o

object StatsLauncherFactory : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return createStatsLauncher(p1 as ElementInputStream, p2 as DefinitionParameters)
    }

    private fun createStatsLauncher(inputStream: ElementInputStream, element: DefinitionParameters) = StatsLauncher(inputStream.readElement(BatteryStateSubscriber::class, null, null) as BatteryStateSubscriber)
}
