/*
 * Wraps the resolved IndoorFocusSource in a new FocusSourceWriter on every call, so writes land on
 * the singleton that the readers and observers also wrap.
 */
package o

class FocusSourceWriterFactory : Function2<InjectionScope, InjectionParameters, FocusSourceWriter> {
    override fun invoke(kodeinReg: InjectionScope, arg: InjectionParameters): FocusSourceWriter {
        val indoorFocusSource: IndoorFocusSource = kodeinReg.resolve(IndoorFocusSource::class, null, null)
        return FocusSourceWriter(indoorFocusSource)
    }
}
