package o

import android.content.Context
import android.content.Intent
import android.os.Build
import com.jaldara.emea.account.welcome.WelcomeHomeActivity
import common.DeviceStore
import app.MenuOrderRepository
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import util.VersionUtils
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * What the start path (splash, welcome, onboarding) looks up that no module file in the build
 * declares: the main screen's launcher under the name Welcome and onboarding resolve, and the
 * transition log the splash injects (made by ClientBuilder, as the API clients' is).
 */
val startModule = module {
    // Named, not referenced: the main screen is built by the shell part.
    factory<(Context) -> Unit>(named("FUNC_LAUNCH_MAIN_ACTIVITY")) {
        { context: Context ->
            context.startActivity(
                Intent().setClassName(context, "com.jaldara.emea.main.MainActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
    }
    // The welcome screen's launcher BaseActivity logs out with, as o/FlowSetup (left out) declares it.
    factory<(Context) -> Unit>(named("FUNC_LAUNCH_WELCOME_ACTIVITY")) {
        { context: Context ->
            context.startActivity(Intent(context, WelcomeHomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        }
    }
    // What the welcome screen's close icon does: on to the main screen with no one signed in.
    factory<WelcomeCloseHandler> { GuestCloseHandler(get(named("FUNC_LAUNCH_MAIN_ACTIVITY"))) }
    // Whether BaseActivity may ask for location: always; it then asks only while neither location
    // permission is granted, and the system itself stops showing the request once refused for good.
    factory<() -> Boolean>(named("GET_CAN_REQUEST_LOCATION_PERMISSION")) { { true } }
    // The id BaseActivity opens the store listing with: the app's package.
    factory(named("APPLICATION_ID")) { androidContext().packageName }
    factory { ClientBuilder().newTransitionTypes() }
    // The error reporter the auth Realm's opener asks for (o/LocationRequestFactory, left out,
    // builds it the same way: a new one on every lookup).
    factory(AppScope.stepCountQualifier()) { ClientBuilder().createLocationRequest() }
    // The device store the Application registers the Airship device with (o/QueueFileSetup, left
    // out, declares it on these qualifiers): the install's fallback id, the app version, the OS
    // release and the device brand it sends.
    single(AppScope.getVersion2_0()) { ConfigStringLambda(this, it) }
    single(AppScope.getVersion3_0()) { VersionUtils.versionName(androidContext()) }
    single(AppScope.getVersion4_0()) { ReleaseVersionLambda(this, it) }
    single(AppScope.getVersion5_0()) { Build.BRAND }
    // The market config, one for the process, made by ConfigStateFactory (as o/StartJobLambdas,
    // left out, declares it); AppConfig2 names the same type.
    single<CameraPositionHolder>(definition = ConfigStateFactory)
    single<DeviceStore> {
        DeviceRegistrar(
            LocationApiClientHolder(get(AppScope.getVersion6_1())), get(), get(AppScope.getVersion2_0()), get(AppScope.getVersion3_0()),
            get(), get(AppScope.getVersion4_0()), get(AppScope.getVersion5_0())
        )
    }
    // The onboarding's preference page, as o/FlowSetup (left out: its other bindings are declared
    // here and in accountModule) declares it; the choices are kept in the app storage.
    viewModel { CardListViewModel(get(), get(), get(), get(), get()) }
    factory<CardSource> { Environment(MenuOrderRepository(get(AppScope.apiQualifier())), get(), get()) }
    factory { CommonWalletObject(OrderPreferencesRepository(get(AppScope.apiQualifier())), get(), PrefsStoreAdapter(get(named("APP_STORAGE"))), get()) }
    factory<CardStore> { get<CommonWalletObject>() }
}
