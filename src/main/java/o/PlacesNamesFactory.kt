/*
 * Builds a new SettingsViewModel on every call from seven resolved dependencies and returns it
 * through the Names type. ScreenRegistrar binds it under SettingsViewModel.
 */
package o

class PlacesNamesFactory : Function2<InjectionScope, InjectionParameters, Names> {
    override fun invoke(kodeinReg: InjectionScope, arg: InjectionParameters): Names {
        val businessStatus: BusinessStatus = kodeinReg.resolve(BusinessStatus::class, null, null)
        // The reader and writer come from their own factories. Each wraps whatever SettingsStore
        // the scope returns, so the model reads and writes through separate objects over that
        // store.
        val storeReader: SettingsStoreReader = kodeinReg.resolve(SettingsStoreReader::class, null, null)
        val storeWriter: SettingsStoreWriter = kodeinReg.resolve(SettingsStoreWriter::class, null, null)
        val walletClient: WalletClient = kodeinReg.resolve(WalletClient::class, null, null)
        val statsLauncher: StatsLauncher = kodeinReg.resolve(StatsLauncher::class, null, null)
        val screenTransition: ScreenTransition = kodeinReg.resolve(ScreenTransition::class, null, null)
        val appConfig: AppConfig = kodeinReg.resolve(AppConfig::class, null, null)
        return SettingsViewModel(businessStatus, storeReader, storeWriter, walletClient, statsLauncher, screenTransition, appConfig)
    }
}
