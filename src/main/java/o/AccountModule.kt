package o

import androidx.activity.result.contract.ActivityResultContract
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

// The account screens (AccountActivity: sign in, sign up, forgot and confirm password) and the
// account calls behind them; Welcome opens it through the "accountActivity" contract.
val accountModule = module {
    factory<ActivityResultContract<AuthAction, Boolean>>(named("accountActivity")) { AccountResultContract() }
    factory { SettingValidator() }
    single { AccountRequirementApi(get(AppScope.apiQualifier())) }
    single<AccountApi> { AccountRepository(get(), get()) }
    factory { LocationRequirementLoader(get()) }
    factory { DelegatingHandler(get()) }
    viewModel { EmailViewModel(get(), get(), get(), get()) }
    viewModel { PasswordViewModel(get(), get(), get(), get()) }
    viewModel { LocationStateHolder2(get(), get()) }
    // What a sign-in stores from the profile it fetches (SyncRepository), one for the process.
    single { ProfileStore() }
    single { WalletStore() }
    single { OffersSource() }
    single { RewardsSummaryStore() }
    single { NavigationEvents() }
    single<MenuProvider> { MenuProductsLoader(get(AppScope.apiQualifier()), get()) }
    factory {
        SyncRepository(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(AppScope.transitionScope())
        )
    }
    viewModel { LoginViewModel(get(), get(), get(), get(), get(), get(AppScope.transitionScope())) }
    factory { RequirementRepository(get()) }
    viewModel { SignUpViewModel(androidContext(), get(), get(), get(), get(), get(), get(), get()) }
}
