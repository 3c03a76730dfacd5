/*
 * Builds a new UtcTimeState on every call from the resolved StatsLauncher and ScreenTransition and
 * returns it through Names. It is bound under UtcTimeState.
 */
package o

class SetUtcTimeNamesFactory : Function2<InjectionScope, InjectionParameters, Names> {
    override fun invoke(kodeinReg: InjectionScope, arg: InjectionParameters): Names {
        val statsLauncher: StatsLauncher = kodeinReg.resolve(StatsLauncher::class, null, null)
        val screenTransition: ScreenTransition = kodeinReg.resolve(ScreenTransition::class, null, null)
        return UtcTimeState(statsLauncher, screenTransition)
    }
}
