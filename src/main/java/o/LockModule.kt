package o

import androidx.activity.result.contract.ActivityResultContract
import app.AppSettingsRepositoryImpl
import app.AppSettingsService
import app.RealmOpener
import app.TokenKeys
import com.jaldara.emea.base_kmm.data.appreview.AppReviewEntity
import com.rentefen.androidtweaks.model.TweakType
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
import io.realm.kotlin.Realm
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module
import util.VersionUtils

// The user's preference store (passcode, fingerprint setting, unlock attempts, device ids) and the
// app's (the onboarding flag), which a logout leaves as it is.
private val userStorage = named("USER_STORAGE")
private val appStorage = named("APP_STORAGE")

/**
 * The app lock: the passcode screen's contract under the name BaseActivity's AppLockContract
 * resolves, its view model with the lock state, the unlock attempts and the stored passcode, and
 * the key the encrypted Realms open with.
 */
val lockModule = module {
    factory<ActivityResultContract<*, *>>(named("passcodeActivity")) { PasscodeContractFactory(this, it) }
    single(userStorage, createdAtStart = true) { PrefsStore(androidContext(), "USER") }
    single(appStorage, createdAtStart = true) { PrefsStore(androidContext(), "APP") }
    // Sets the keystore-backed crypto helper on both stores; the passcode is kept in the user's.
    single(createdAtStart = true) { PasscodeManager(androidContext(), get(userStorage), get(appStorage)) }
    single<ToggleState> { LockPresenter(get()) }
    // Whether BaseActivity opens the passcode screen on resume.
    single<GoogleMap.OnInfoWindowCloseListener> { AppLockCheck(get(), get()) }
    single { IndoorFocusTracker(get()) }
    viewModel {
        PassCodeViewModel(
            get(), IndoorFocusAwaiter(get()), IndoorFocusForwarder(get()), CompassSettingForwarder(get()),
            IndoorFocusLevelProvider(get()), get(), get(), get(), get(), get(), get()
        )
    }
    // The key the encrypted Realms open with, under each name their openers ask for it by: read back
    // from the keystore-wrapped copy, made and stored on first use.
    listOf(
        AppScope.realmKey(), AppScope.byteArrayQualifier(), AppScope.realmKeyQualifier, AppScope.userQualifier,
        AppScope.databaseKeyQualifier(),
    ).forEach { qualifier ->
        factory<ByteArray>(qualifier) {
            val keyStore = RealmKeyManager()
            runCatching { keyStore.decrypt(androidContext()) }
                .getOrElse { keyStore.encrypt(androidContext()) }
        }
    }

    // The stored preferences the session, the device registration and the unlock attempts use; the
    // token keys name the legacy token entries it hands over once.
    single {
        TokenKeys(
            "user_refresh_token", "user_access_token", "user_expires_in",
            "market_application_refresh_token", "market_application_access_token", "market_application_expires_in",
        )
    }
    single<AppPreferenceStore> {
        OfferDetails.SupportedActivityTransition(
            PrefsStoreAdapter(get(userStorage)), PrefsStoreAdapter(get(appStorage)), get(), get(), "USER"
        )
    }
    // The app's own Realm: market app settings and the in-app review state (schema version 7).
    single<Realm>(AppScope.realm()) {
        RealmOpener.openRealm(
            get(AppScope.stepCountQualifier()),
            RealmDatabaseConfig(
                "app.realm", 7L,
                setOf(
                    AppSettingsMarketEntity::class, AppUpgradeContainerEntity::class, CredentialsEntity::class,
                    FeaturePayEntity::class, FeatureScanEntity::class, FeatureEnabledAndAmountsEntity::class,
                    AppUpgradeEntity::class, AppReviewEntity::class, RumConfigurationEntity::class,
                    RumTraceEntity::class, RumSessionEntity::class, InMobileRelayEntity::class,
                ),
                get(AppScope.realmKey()),
            )
        )
    }
    single<ActivityRecognitionSource> { RealmAppRepository(get(AppScope.realm())) }
    // The market settings, refreshed from the API (GET app settings) into the app's Realm.
    single<SettingsSource> {
        AppSettingsRepositoryImpl("android", get(), AppSettingsService(get(AppScope.apiQualifier())), get(), get())
    }
    factory { GeofenceTransition(get()) }
    // The analytics events every view model tracks, through AccountInfo into the event log.
    single<BatteryStateSubscriber> { TypeLambda(this, it) }
    single { AccountInfo(get()) }
    // The rest of what every screen's SessionViewModel takes: whether a user is signed in (an
    // auth error then logs out), and the update check run as a screen starts.
    factory<CardRepository2> { CardRepositoryImpl(get()) }
    factory { AppVersionProvider { VersionUtils.versionName(androidContext()) } }
    // The "Force update" tweaks: while enabled, their minimum version stands in for the remote one.
    single<SettingsSnapshot> {
        object : SettingsSnapshot {
            override fun isEnabled(): Boolean = (TweakRegistry.forceUpdateEnabled.type as? TweakType.BooleanTweak)?.value == true

            override fun endpoint(): String? = (TweakRegistry.forceUpdateMinimumVersion.type as? TweakType.StringTweak)?.value
        }
    }
    factory { ForceUpgradeCheck(get(), get(), get()) }
    factory<AutoReloadRepository> { IndoorStateRelay(get()) }
}
