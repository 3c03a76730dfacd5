/*
 * Builds a new SettingsStoreWriter on every call, wrapping the SettingsStore resolved from the
 * scope without qualifier arguments.
 */
package o

class SettingsStoreWriterFactory : Function2<InjectionScope, InjectionParameters, SettingsStoreWriter> {
    override fun invoke(kodeinReg: InjectionScope, arg: InjectionParameters): SettingsStoreWriter {
        val store: SettingsStore = kodeinReg.resolve(SettingsStore::class, null, null)
        return SettingsStoreWriter(store)
    }
}
