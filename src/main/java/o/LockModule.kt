package o

import androidx.activity.result.contract.ActivityResultContract
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The app lock: the passcode screen's contract under the name BaseActivity's AppLockContract
 * resolves, its view model with the lock state, the unlock attempts and the stored passcode, and
 * the key the encrypted Realms open with.
 */
val lockModule = module {
    factory<ActivityResultContract<*, *>>(named("passcodeActivity")) { PasscodeContractFactory(this, it) }
    // The user and app preference stores the passcode and the fingerprint setting live in.
    single {
        PasscodeManager(androidContext(), PrefsStore(androidContext(), "USER"), PrefsStore(androidContext(), "APP"))
    }
    single<ToggleState> { LockPresenter(get()) }
    single { IndoorFocusTracker(get()) }
    factory<PasscodeStore> { PasscodeSession(get()) }
    viewModel {
        PassCodeViewModel(
            get(), IndoorFocusAwaiter(get()), IndoorFocusForwarder(get()), CompassSettingForwarder(get()),
            IndoorFocusLevelProvider(get()), get(), get(), get(), get(), get(), get()
        )
    }
    // Read back from the keystore-wrapped copy; made and stored on first use.
    factory<ByteArray>(AppScope.byteArrayQualifier()) {
        val keyStore = RealmKeyManager()
        runCatching { keyStore.decrypt(androidContext()) }
            .getOrElse { keyStore.encrypt(androidContext()) }
    }
}
