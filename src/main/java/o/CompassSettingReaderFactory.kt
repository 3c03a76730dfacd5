/*
 * Builds a new CompassSettingReader on every call by wrapping the CompassSetting resolved from the
 * scope, with both extra resolve arguments null.
 */
package o

class CompassSettingReaderFactory : Function2<InjectionScope, InjectionParameters, CompassSettingReader> {
    override fun invoke(kodeinReg: InjectionScope, arg: InjectionParameters): CompassSettingReader {
        val compassSetting: CompassSetting = kodeinReg.resolve(CompassSetting::class, null, null)
        return CompassSettingReader(compassSetting)
    }
}
