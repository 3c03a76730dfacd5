/*
 * Builds a new GeofenceRequestState on every call from the resolved StatsLauncher and
 * ScreenTransition and returns it through the Names type. ScreenRegistrar binds it under
 * GeofenceRequestState.
 */
package o

class GeofenceRequestStateFactory : Function2<InjectionScope, InjectionParameters, Names> {
    override fun invoke(kodeinReg: InjectionScope, arg: InjectionParameters): Names {
        val statsLauncher: StatsLauncher = kodeinReg.resolve(StatsLauncher::class, null, null)
        val screenTransition: ScreenTransition = kodeinReg.resolve(ScreenTransition::class, null, null)
        return GeofenceRequestState(statsLauncher, screenTransition)
    }
}
