/*
 * Creates the IndoorFocusSource as a StoredStatsSource over the application context and the
 * resolved SettingsStore. ScreenRegistrar binds it as a singleton. The `as Context` cast throws if
 * the resolved application is not a Context.
 */
package o

import android.content.Context

object ContextFocusedFactory : Function2<InjectionScope, InjectionParameters, IndoorFocusSource> {
    override fun invoke(kodeinReg: InjectionScope, arg: InjectionParameters): IndoorFocusSource {
        val application = resolveApplication(kodeinReg) as Context
        val store: SettingsStore = kodeinReg.resolve(SettingsStore::class, null, null)
        return StoredStatsSource(application, store)
    }
}
