/*
 * Registers a set of view models, loaders, an activity result contract and a welcome-screen
 * launcher into a Koin module. Each block builds a BeanDefinition with its class, an optional name
 * qualifier, a creation lambda and no secondary types. It then wraps that definition in a
 * FactoryInstanceFactory, so every resolution runs the lambda and returns a new object, and
 * indexes it in the module. The creation lambdas call get only when an instance is requested, so a
 * definition may depend on others declared later here or in other modules, but every dependency
 * must be loaded by then. Two definitions whose key types are generic are told apart by string
 * qualifiers.
 */
package o

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.jaldara.emea.account.welcome.WelcomeHomeActivity

// Every definition is registered as a factory in the root scope.
object FlowSetup : Function1<Module, Unit> {

    /**
     * Koin runs this once with the module being built; every block below adds one definition to it
     * and nothing else is returned.
     */
    override fun invoke(module: Module) {
        // Since type arguments are erased at runtime, this name plus the ActivityResultContract
        // class is the key callers must use to get this contract.
        val accountActivity = named("accountActivity")
        // The creation lambda takes no dependencies and builds a new AccountResultContract on each
        // lookup.
        val accountContractFactory = FactoryInstanceFactory(
            BeanDefinition<ActivityResultContract<AccountActivityInput, Boolean>>(
                ScopeRegistry.rootScopeQualifier,
                ActivityResultContract::class,
                accountActivity,
                { AccountResultContract() },
                Kind.Factory,
                emptyList()
            )
        )
        // Adds the factory to the module's index keyed by class, qualifier and root scope; a
        // definition not indexed this way cannot be resolved, and a second one with the same key
        // replaces it or fails depending on Koin's override setting.
        module.indexPrimaryType(accountContractFactory)
        KoinDefinition(module, accountContractFactory)

        val emailFactory = FactoryInstanceFactory(
            BeanDefinition<EmailViewModel>(
                ScopeRegistry.rootScopeQualifier,
                EmailViewModel::class,
                null,
                {
                    // Dependencies are looked up unqualified and without parameters, in
                    // constructor order; if any of the four has no definition, resolving
                    // EmailViewModel throws.
                    EmailViewModel(
                        get(CloseListener::class, null, null),
                        get(EmailRepository::class, null, null),
                        get(GeofenceTransition::class, null, null),
                        get(StatsLauncher::class, null, null)
                    )
                },
                Kind.Factory,
                emptyList()
            )
        )
        module.indexPrimaryType(emailFactory)
        KoinDefinition(module, emailFactory).onOptions(null)

        val passwordFactory = FactoryInstanceFactory(
            BeanDefinition<PasswordViewModel>(
                ScopeRegistry.rootScopeQualifier,
                PasswordViewModel::class,
                null,
                {
                    // Same shape as the email model, but with the repository first and
                    // CloseListener second; arguments are positional and must follow
                    // PasswordViewModel's constructor.
                    PasswordViewModel(
                        get(PasswordRepository::class, null, null),
                        get(CloseListener::class, null, null),
                        get(GeofenceTransition::class, null, null),
                        get(StatsLauncher::class, null, null)
                    )
                },
                Kind.Factory,
                emptyList()
            )
        )
        module.indexPrimaryType(passwordFactory)
        KoinDefinition(module, passwordFactory).onOptions(null)

        val locationStateFactory = FactoryInstanceFactory(
            BeanDefinition<LocationStateHolder2>(
                ScopeRegistry.rootScopeQualifier,
                LocationStateHolder2::class,
                null,
                {
                    // Only the stats launcher and geofence transition are needed, in that order.
                    LocationStateHolder2(
                        get(StatsLauncher::class, null, null),
                        get(GeofenceTransition::class, null, null)
                    )
                },
                Kind.Factory,
                emptyList()
            )
        )
        module.indexPrimaryType(locationStateFactory)
        KoinDefinition(module, locationStateFactory).onOptions(null)

        val loginFactory = FactoryInstanceFactory(
            BeanDefinition<LoginViewModel>(
                ScopeRegistry.rootScopeQualifier,
                LoginViewModel::class,
                null,
                {
                    // The last argument is looked up with the transitionTypes qualifier, so it
                    // matches only a TransitionTypes definition registered under that same
                    // qualifier, never an unqualified one.
                    LoginViewModel(
                        get(RequirementRepository::class, null, null),
                        get(SignInFlow::class, null, null),
                        get(CloseListener::class, null, null),
                        get(GeofenceTransition::class, null, null),
                        get(StatsLauncher::class, null, null),
                        get(TransitionTypes::class, Qualifiers.transitionTypes(), null)
                    )
                },
                Kind.Factory,
                emptyList()
            )
        )
        module.indexPrimaryType(loginFactory)
        KoinDefinition(module, loginFactory)

        val signUpFactory = FactoryInstanceFactory(
            BeanDefinition<SignUpViewModel>(
                ScopeRegistry.rootScopeQualifier,
                SignUpViewModel::class,
                null,
                {
                    // Reads the Application from the Koin container, which throws if Koin was
                    // started without an Android context.
                    val application = androidApplication()
                    val appConfig: AppConfig2 = get(AppConfig2::class, null, null)
                    val requirementRepository: RequirementRepository = get(RequirementRepository::class, null, null)
                    val signInFlow: SignInFlow = get(SignInFlow::class, null, null)
                    val closeListener: CloseListener = get(CloseListener::class, null, null)
                    val geofenceTransition: GeofenceTransition = get(GeofenceTransition::class, null, null)
                    val statsLauncher: StatsLauncher = get(StatsLauncher::class, null, null)
                    val versionRegistry: VersionRegistry = get(VersionRegistry::class, null, null)
                    val transitionTypes: TransitionTypes =
                        get(TransitionTypes::class, Qualifiers.transitionTypes(), null)
                    // The order here differs from the fetch order above: versionRegistry and
                    // transitionTypes go before statsLauncher, matching the constructor's
                    // positional parameters.
                    SignUpViewModel(
                        application,
                        appConfig,
                        requirementRepository,
                        signInFlow,
                        closeListener,
                        geofenceTransition,
                        versionRegistry,
                        transitionTypes,
                        statsLauncher
                    )
                },
                Kind.Factory,
                emptyList()
            )
        )
        module.indexPrimaryType(signUpFactory)
        KoinDefinition(module, signUpFactory)

        val locationFlowFactory = FactoryInstanceFactory(
            BeanDefinition<LocationFlowHolder>(
                ScopeRegistry.rootScopeQualifier,
                LocationFlowHolder::class,
                null,
                {
                    // ActivityTransitionHandler and ButtonConstants are declared further down;
                    // that works because these get calls run only when a LocationFlowHolder is
                    // requested.
                    LocationFlowHolder(
                        get(BooleanProvider::class, null, null),
                        get(ActivityTransitionHandler::class, null, null),
                        get(ButtonConstants::class, null, null),
                        get(StatsLauncher::class, null, null),
                        get(GeofenceTransition::class, null, null)
                    )
                },
                Kind.Factory,
                emptyList()
            )
        )
        module.indexPrimaryType(locationFlowFactory)
        KoinDefinition(module, locationFlowFactory).onOptions(null)

        // Wraps whatever AppPreferenceStore resolves to; CardLoader below depends on the same
        // type.
        val transitionHandlerFactory = FactoryInstanceFactory(
            BeanDefinition<ActivityTransitionHandler>(
                ScopeRegistry.rootScopeQualifier,
                ActivityTransitionHandler::class,
                null,
                { ActivityTransitionHandler(get(AppPreferenceStore::class, null, null)) },
                Kind.Factory,
                emptyList()
            )
        )
        module.indexPrimaryType(transitionHandlerFactory)
        KoinDefinition(module, transitionHandlerFactory).onOptions(null)

        // ButtonConstants, Environment and CommonWalletObject each need only an ApiService, which
        // is not declared in this object.
        val buttonConstantsFactory = FactoryInstanceFactory(
            BeanDefinition<ButtonConstants>(
                ScopeRegistry.rootScopeQualifier,
                ButtonConstants::class,
                null,
                { ButtonConstants(get(ApiService::class, null, null)) },
                Kind.Factory,
                emptyList()
            )
        )
        module.indexPrimaryType(buttonConstantsFactory)
        KoinDefinition(module, buttonConstantsFactory).onOptions(null)

        val cardListFactory = FactoryInstanceFactory(
            BeanDefinition<CardListViewModel>(
                ScopeRegistry.rootScopeQualifier,
                CardListViewModel::class,
                null,
                {
                    // Its first three dependencies are factories in this object, so each
                    // CardListViewModel gets a fresh CardLoader, Environment and
                    // CommonWalletObject, each built by its own lookup.
                    CardListViewModel(
                        get(CardLoader::class, null, null),
                        get(Environment::class, null, null),
                        get(CommonWalletObject::class, null, null),
                        get(StatsLauncher::class, null, null),
                        get(GeofenceTransition::class, null, null)
                    )
                },
                Kind.Factory,
                emptyList()
            )
        )
        module.indexPrimaryType(cardListFactory)
        KoinDefinition(module, cardListFactory).onOptions(null)

        val cardLoaderFactory = FactoryInstanceFactory(
            BeanDefinition<CardLoader>(
                ScopeRegistry.rootScopeQualifier,
                CardLoader::class,
                null,
                {
                    // Combines preference storage with a CardRepository, which is resolved from
                    // outside this object.
                    CardLoader(
                        get(AppPreferenceStore::class, null, null),
                        get(CardRepository::class, null, null)
                    )
                },
                Kind.Factory,
                emptyList()
            )
        )
        module.indexPrimaryType(cardLoaderFactory)
        KoinDefinition(module, cardLoaderFactory).onOptions(null)

        // Only an ApiService goes in; each instance built here feeds one CardListViewModel.
        val environmentFactory = FactoryInstanceFactory(
            BeanDefinition<Environment>(
                ScopeRegistry.rootScopeQualifier,
                Environment::class,
                null,
                { Environment(get(ApiService::class, null, null)) },
                Kind.Factory,
                emptyList()
            )
        )
        module.indexPrimaryType(environmentFactory)
        KoinDefinition(module, environmentFactory).onOptions(null)

        val walletObjectFactory = FactoryInstanceFactory(
            BeanDefinition<CommonWalletObject>(
                ScopeRegistry.rootScopeQualifier,
                CommonWalletObject::class,
                null,
                { CommonWalletObject(get(ApiService::class, null, null)) },
                Kind.Factory,
                emptyList()
            )
        )
        module.indexPrimaryType(walletObjectFactory)
        KoinDefinition(module, walletObjectFactory).onOptions(null)

        // Callers fetch this launcher by asking for Function1 with this exact name; a different or
        // missing name will not find it.
        val launchWelcome = named("FUNC_LAUNCH_WELCOME_ACTIVITY")
        // Keyed on the raw Function1 class, so the qualifier alone keeps it apart from other
        // function-typed definitions. Each lookup returns a new lambda; calling it with any
        // Context starts the welcome activity, and FLAG_ACTIVITY_NEW_TASK is what lets a
        // non-Activity context such as the application do so.
        val launchWelcomeFactory = FactoryInstanceFactory(
            BeanDefinition<Function1<Context, Unit>>(
                ScopeRegistry.rootScopeQualifier,
                Function1::class,
                launchWelcome,
                {
                    // Opens the welcome screen and clears the existing task
                    { context: Context ->
                        context.startActivity(
                            Intent(context, WelcomeHomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        )
                    }
                },
                Kind.Factory,
                emptyList()
            )
        )
        // Indexed like the others; resolving it only builds the function and starts nothing until
        // the returned function is invoked.
        module.indexPrimaryType(launchWelcomeFactory)
        KoinDefinition(module, launchWelcomeFactory)
    }
}
