/*
 * Wraps the resolved IndoorFocusSource in a new FocusSourceReader on every call. That source is a
 * singleton, so every reader sees one shared instance.
 */
package o

class FocusSourceReaderFactory : Function2<InjectionScope, InjectionParameters, FocusSourceReader> {
    override fun invoke(kodeinReg: InjectionScope, arg: InjectionParameters): FocusSourceReader {
        val indoorFocusSource: IndoorFocusSource = kodeinReg.resolve(IndoorFocusSource::class, null, null)
        return FocusSourceReader(indoorFocusSource)
    }
}
