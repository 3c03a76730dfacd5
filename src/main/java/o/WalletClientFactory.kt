/*
 * Builds a new WalletClient on every call around the WalletService resolved from the injection
 * scope.
 */
package o

class WalletClientFactory : Function2<InjectionScope, InjectionParameters, WalletClient> {
    override fun invoke(kodeinReg: InjectionScope, arg: InjectionParameters): WalletClient {
        val code: WalletService = kodeinReg.resolve(WalletService::class, null, null)
        return WalletClient(code)
    }
}
