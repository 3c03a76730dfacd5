/*
 * Wraps the resolved IndoorFocusSource in a new FocusSourceObserver on every call. That source is
 * a singleton, so every observer watches one shared instance.
 */
package o

class FocusSourceObserverFactory : Function2<InjectionScope, InjectionParameters, FocusSourceObserver> {
    override fun invoke(kodeinReg: InjectionScope, arg: InjectionParameters): FocusSourceObserver {
        val indoorFocusSource: IndoorFocusSource = kodeinReg.resolve(IndoorFocusSource::class, null, null)
        return FocusSourceObserver(indoorFocusSource)
    }
}
