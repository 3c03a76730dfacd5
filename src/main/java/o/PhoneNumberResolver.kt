/*
 * Obtains a PhoneNumber by resolving a Function0 under VersionRegistry.version1_10 and calling it,
 * so every factory request runs that supplier again.
 */
package o

object PhoneNumberResolver : Function2<InjectionScope, InjectionParameters, PhoneNumber> {
    override fun invoke(kodeinReg: InjectionScope, arg: InjectionParameters): PhoneNumber {
        val qualifier = VersionRegistry.version1_10
        val function: Function0<PhoneNumber> = kodeinReg.resolve(Function0::class, qualifier, null)
        return function()
    }
}
