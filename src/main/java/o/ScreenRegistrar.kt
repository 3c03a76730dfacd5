/*
 * Fills a Koin module with the screen-level definitions. Each block wraps a DefinitionEntry in a
 * provider, registers it with the builder, and creates a DefinitionHandle for it. Most blocks also
 * pass that handle to applyOptions with a null argument. All entries use the root scope qualifier.
 * IndoorFocusSource is a singleton; every other binding is a factory that builds a new object per
 * request. Registration order does not matter, because each factory resolves its dependencies only
 * when invoked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import org.koin.core.registry.ScopeRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

object ScreenRegistrar : Function1<RegistryBuilder, Unit> {
    override fun invoke(write: RegistryBuilder) {
        // This Fragment binding is keyed by the settingsScreen qualifier, so a caller must ask for
        // Fragment with that same name to receive a SettingsFragment.
        val each = createWrapper("settingsScreen")
        val settingsProvider = FactoryProvider(DefinitionEntry(ScopeRegistry.rootScopeQualifier, Fragment::class, each, SettingsFragmentFactory, DefinitionKind.Factory, emptyList()))
        write.register(settingsProvider)
        DefinitionHandle(write, settingsProvider)

        // Both ActivityResultContract entries share one class key. Only the passcodeActivity and
        // webViewActivity qualifiers keep them apart.
        val each2 = createWrapper("passcodeActivity")
        val passcodeProvider = FactoryProvider(DefinitionEntry(ScopeRegistry.rootScopeQualifier, ActivityResultContract::class, each2, PasscodeContractFactory, DefinitionKind.Factory, emptyList()))
        write.register(passcodeProvider)
        DefinitionHandle(write, passcodeProvider)

        // The binding class, not the factory's declared Names result, is what callers request.
        // Here that class is SettingsViewModel, produced by PlacesNamesFactory.
        val settingsModelProvider = FactoryProvider(DefinitionEntry(ScopeRegistry.rootScopeQualifier, SettingsViewModel::class, null, PlacesNamesFactory(), DefinitionKind.Factory, emptyList()))
        write.register(settingsModelProvider)
        applyOptions(DefinitionHandle(write, settingsModelProvider), null)

        val storeReaderProvider = FactoryProvider(DefinitionEntry(ScopeRegistry.rootScopeQualifier, SettingsStoreReader::class, null, SettingsStoreReaderFactory(), DefinitionKind.Factory, emptyList()))
        write.register(storeReaderProvider)
        applyOptions(DefinitionHandle(write, storeReaderProvider), null)

        val storeWriterProvider = FactoryProvider(DefinitionEntry(ScopeRegistry.rootScopeQualifier, SettingsStoreWriter::class, null, SettingsStoreWriterFactory(), DefinitionKind.Factory, emptyList()))
        write.register(storeWriterProvider)
        applyOptions(DefinitionHandle(write, storeWriterProvider), null)

        val walletProvider = FactoryProvider(DefinitionEntry(ScopeRegistry.rootScopeQualifier, WalletClient::class, null, WalletClientFactory(), DefinitionKind.Factory, emptyList()))
        write.register(walletProvider)
        applyOptions(DefinitionHandle(write, walletProvider), null)

        // As a factory, every PhoneNumber request re-runs the versioned supplier inside
        // PhoneNumberResolver rather than caching a number.
        val phoneNumberProvider = FactoryProvider(DefinitionEntry(ScopeRegistry.rootScopeQualifier, PhoneNumber::class, null, PhoneNumberResolver, DefinitionKind.Factory, emptyList()))
        write.register(phoneNumberProvider)
        DefinitionHandle(write, phoneNumberProvider)

        val each3 = createWrapper("webViewActivity")
        val webViewProvider = FactoryProvider(DefinitionEntry(ScopeRegistry.rootScopeQualifier, ActivityResultContract::class, each3, BundleContractFactory, DefinitionKind.Factory, emptyList()))
        write.register(webViewProvider)
        DefinitionHandle(write, webViewProvider)

        val geofenceStateProvider = FactoryProvider(DefinitionEntry(ScopeRegistry.rootScopeQualifier, GeofenceRequestState::class, null, GeofenceRequestStateFactory(), DefinitionKind.Factory, emptyList()))
        write.register(geofenceStateProvider)
        applyOptions(DefinitionHandle(write, geofenceStateProvider), null)

        // PassCodeViewModelFactory depends on the focus reader, writer, observer and compass
        // reader registered below. That works because resolution waits until the model is
        // requested.
        val passCodeModelProvider = FactoryProvider(DefinitionEntry(ScopeRegistry.rootScopeQualifier, PassCodeViewModel::class, null, PassCodeViewModelFactory(), DefinitionKind.Factory, emptyList()))
        write.register(passCodeModelProvider)
        applyOptions(DefinitionHandle(write, passCodeModelProvider), null)

        val focusReaderProvider = FactoryProvider(DefinitionEntry(ScopeRegistry.rootScopeQualifier, FocusSourceReader::class, null, FocusSourceReaderFactory(), DefinitionKind.Factory, emptyList()))
        write.register(focusReaderProvider)
        applyOptions(DefinitionHandle(write, focusReaderProvider), null)

        val focusWriterProvider = FactoryProvider(DefinitionEntry(ScopeRegistry.rootScopeQualifier, FocusSourceWriter::class, null, FocusSourceWriterFactory(), DefinitionKind.Factory, emptyList()))
        write.register(focusWriterProvider)
        applyOptions(DefinitionHandle(write, focusWriterProvider), null)

        val compassProvider = FactoryProvider(DefinitionEntry(ScopeRegistry.rootScopeQualifier, CompassSettingReader::class, null, CompassSettingReaderFactory(), DefinitionKind.Factory, emptyList()))
        write.register(compassProvider)
        applyOptions(DefinitionHandle(write, compassProvider), null)

        val focusObserverProvider = FactoryProvider(DefinitionEntry(ScopeRegistry.rootScopeQualifier, FocusSourceObserver::class, null, FocusSourceObserverFactory(), DefinitionKind.Factory, emptyList()))
        write.register(focusObserverProvider)
        applyOptions(DefinitionHandle(write, focusObserverProvider), null)

        // This is the only singleton here. The reader, writer and observer factories all resolve
        // IndoorFocusSource, so they share this one StoredStatsSource.
        val focusSourceProvider = SingletonProvider(DefinitionEntry(ScopeRegistry.rootScopeQualifier, IndoorFocusSource::class, null, ContextFocusedFactory, DefinitionKind.Singleton, emptyList()))
        write.register(focusSourceProvider)
        // a registry created at start also keeps the singleton for eager creation
        if (write.createdAtStart) {
            write.registerEager(focusSourceProvider)
        }
        DefinitionHandle(write, focusSourceProvider)

        // UtcTimeState and PlaceFetchState, like GeofenceRequestState, take only StatsLauncher and
        // ScreenTransition from the scope.
        val utcTimeProvider = FactoryProvider(DefinitionEntry(ScopeRegistry.rootScopeQualifier, UtcTimeState::class, null, SetUtcTimeNamesFactory(), DefinitionKind.Factory, emptyList()))
        write.register(utcTimeProvider)
        applyOptions(DefinitionHandle(write, utcTimeProvider), null)

        val placeFetchProvider = FactoryProvider(DefinitionEntry(ScopeRegistry.rootScopeQualifier, PlaceFetchState::class, null, FetchPlaceNamesFactory(), DefinitionKind.Factory, emptyList()))
        write.register(placeFetchProvider)
        applyOptions(DefinitionHandle(write, placeFetchProvider), null)
    }
}
