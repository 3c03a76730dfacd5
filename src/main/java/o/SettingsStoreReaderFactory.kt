/*
 * Builds a new SettingsStoreReader on every call, wrapping the SettingsStore resolved from the
 * scope without qualifier arguments.
 */
package o

class SettingsStoreReaderFactory : Function2<InjectionScope, InjectionParameters, SettingsStoreReader> {
    override fun invoke(kodeinReg: InjectionScope, arg: InjectionParameters): SettingsStoreReader {
        val store: SettingsStore = kodeinReg.resolve(SettingsStore::class, null, null)
        return SettingsStoreReader(store)
    }
}
