/*
 * Declares a Koin module that wires the app's dependencies: an app info repository, a session
 * provider, two named preference stores, an encrypted Realm database, a passcode manager, API
 * configuration and small helpers. Each preference store is bound twice under one qualifier, as a
 * raw PrefsStore and as KeyValueStorage wrapping it, and the session provider and passcode manager
 * take both stores by name. Opening the Realm pulls a provider and an encryption key from
 * qualified bindings, and that key comes from a factory that reads or creates it. Entries marked
 * createdAtStart are built eagerly when Koin starts; other singles are built on first request.
 */
@file:JvmName("AppModule")

package app

import android.util.Base64
import com.jaldara.emea.base_kmm.data.appreview.AppReviewEntity
import com.jaldara.emea.base_kmm.data.vo.appsettings.AppSettingsMarketEntity
import com.jaldara.emea.base_kmm.data.vo.appsettings.AppUpgradeContainerEntity
import com.jaldara.emea.base_kmm.data.vo.appsettings.AppUpgradeEntity
import com.jaldara.emea.base_kmm.data.vo.appsettings.CredentialsEntity
import com.jaldara.emea.base_kmm.data.vo.appsettings.FeatureEnabledAndAmountsEntity
import com.jaldara.emea.base_kmm.data.vo.appsettings.FeaturePayEntity
import com.jaldara.emea.base_kmm.data.vo.appsettings.FeatureScanEntity
import com.jaldara.emea.base_kmm.data.vo.appsettings.InMobileRelayEntity
import com.jaldara.emea.base_kmm.data.vo.appsettings.RumConfigurationEntity
import com.jaldara.emea.base_kmm.data.vo.appsettings.RumSessionEntity
import com.jaldara.emea.base_kmm.data.vo.appsettings.RumTraceEntity
import com.jaldara.emea.data.api.ApiConfigProviderImpl
import com.jaldara.emea.data.api.ShapeHelper
import io.realm.kotlin.Realm
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.factoryOf
import o.Qualifiers
import org.koin.core.qualifier.named
import org.koin.dsl.module

val appModule = module {
    //######   DECLARE DEPENDENCIES   ######
    single<AppInfoRepository> {
        // Each get() is resolved by the constructor's parameter type, so every dependency must be
        // bound here or in another loaded module.
        AppInfoRepositoryImpl("8.9.4044", get(), get(), get(), get())
    }
    single<SessionProvider> {
        // The two named lookups use the parameter type together with the qualifier, so the
        // PrefsStore or KeyValueStorage binding is chosen by the constructor's declared types.
        SessionProviderImpl(
            get(named("STARBUCKS_USER_STORAGE")),
            get(named("STARBUCKS_APP_STORAGE")),
            get(),
            get(),
            "8.9.4044",
        )
    }
    // As a factory, every injection point gets a new gateway built around the qualified service
    // client.
    factory {
        ServiceGateway(get(Qualifiers.serviceClient()))
    }
    //-------------------------------------
    //##########   Prefs Store   ############
    single(named("STARBUCKS_USER_STORAGE"), createdAtStart = true) {
        // Koin keys bindings by type and qualifier, so this PrefsStore and the KeyValueStorage
        // below can share one name without clashing.
        PrefsStore(
            context = androidContext(),
            store = "Starbucks",
        )
    }
    single<KeyValueStorage>(named("STARBUCKS_USER_STORAGE"), createdAtStart = true) {
        PrefsKeyValueStorage(get(named("STARBUCKS_USER_STORAGE")))
    }
    single(named("STARBUCKS_APP_STORAGE"), createdAtStart = true) {
        PrefsStore(
            context = androidContext(),
            store = "APP",
        )
    }
    single<KeyValueStorage>(named("STARBUCKS_APP_STORAGE"), createdAtStart = true) {
        PrefsKeyValueStorage(get(named("STARBUCKS_APP_STORAGE")))
    }
    //-------------------------------------
    factory<LocalDatabase> {
        RealmLocalDatabase(get(Qualifiers.realm()))
    }
    // As a single, the Realm is opened once, and the key factory runs only on this first
    // resolution.
    single<Realm>(Qualifiers.realm()) {
        val provider = get<RealmProvider>(Qualifiers.realmProvider())
        val schema = setOf(
            AppSettingsMarketEntity::class,
            AppUpgradeContainerEntity::class,
            CredentialsEntity::class,
            FeaturePayEntity::class,
            FeatureScanEntity::class,
            FeatureEnabledAndAmountsEntity::class,
            AppUpgradeEntity::class,
            AppReviewEntity::class,
            RumConfigurationEntity::class,
            RumTraceEntity::class,
            RumSessionEntity::class,
            InMobileRelayEntity::class,
        )
        // Supplied by the factory at the end of the module, which reads or creates the key.
        val key = get<ByteArray>(Qualifiers.realmKey())
        openRealm(provider, RealmConfig("starbucks.realm", 7L, schema, key, AppRealmMigration()))
    }
    // Built eagerly and needs both preference bindings, which are also eager.
    single(createdAtStart = true) {
        PasscodeManager(
            androidContext(),
            get(qualifier = named("STARBUCKS_USER_STORAGE")),
            get(qualifier = named("STARBUCKS_APP_STORAGE")),
        )
    }
    single(createdAtStart = true) {
        PlatformServiceHolder(get(Qualifiers.platformService()))
    }
    factory<ApiConfigProvider> {
        val tokenKeys = TokenKeys(
            "user_refresh_token",
            "user_access_token",
            "user_expires_in",
            "market_application_refresh_token",
            "market_application_access_token",
            "market_application_expires_in",
        )
        // A new configuration object is built for each request, with the token storage key names
        // listed above.
        ApiConfigProviderImpl(androidContext(), "qs_prod", ApiConfigProviderImpl.Api.OPENAPI, false, tokenKeys)
    }
    factory {
        ShapeHelper(androidApplication())
    }
    factory {
        // Read anew on each request, so the passphrase follows whatever key the passcode manager
        // holds at that time.
        val encoded = get<PasscodeManager>().storedKey()?.secretKey()?.encoded
        // 11 = URL_SAFE | NO_WRAP | NO_PADDING
        Passphrase(Base64.encodeToString(encoded, 11).toCharArray())
    }
    // Constructor parameters are resolved by type from the container.
    factoryOf(::SessionUseCase)
    factory<ByteArray>(Qualifiers.realmKey()) {
        // A fresh RealmKeyStore is made for each request, so no key store state persists between
        // resolutions.
        val keyStore = RealmKeyStore()
        // Uses the second source when reading the key fails
        runCatching { keyStore.getKey(androidContext()) }
            .getOrElse { keyStore.createKey(androidContext()) }
    }
    //---------------------------------------
}
