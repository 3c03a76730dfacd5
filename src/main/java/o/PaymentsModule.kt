/*
 * Registers payment-related definitions in a Koin module: three 3DS components, a helper, an
 * AGState config, a gateway, a PaymentsClient from com.google.android.gms.wallet and a processor.
 * Each entry pairs a lambda, which builds the instance from other registered values only when run,
 * with a descriptor from keysDataToJson at the root scope qualifier. Entries of kind
 * valueOrNull.Factory are wrapped by writeKeyData, and entries of kind valueOrNull.Singleton by
 * `MetaDataStore$1`. Every descriptor is passed to `IPackageStatsObserver$Stub` and then to
 * safeDeleteCorruptFile with the module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import org.koin.dsl.bind
import org.koin.core.registry.ScopeRegistry
import android.content.Context
import com.google.android.gms.wallet.PaymentsClient
import org.json.JSONArray
import org.koin.dsl.module

val paymentsModule: ringWrite = module {
    // Nothing here runs at module creation. When invoked, the lambda fetches AGState with no
    // qualifier, and fetches a String and a PaymentsOptions with qualifiers from
    // PaymentsQualifiers. The String goes last to DefaultThreeDsInitializer but second to the
    // authenticator and challenge handler below, so keep each constructor's order when editing.
    val initializerDefinition: ElementInputStream.(readElement) -> ThreeDsInitializer = {
        val config: AGState = `IPackageStatsObserver$Stub`(AGState::class, null, null)
        val stringQualifier: forEach = PaymentsQualifiers.stringQualifier()
        val value: String = `IPackageStatsObserver$Stub`(String::class, stringQualifier, null)
        val optionsQualifier: forEach = PaymentsQualifiers.optionsQualifier()
        val options: PaymentsOptions = `IPackageStatsObserver$Stub`(PaymentsOptions::class, optionsQualifier, null)
        DefaultThreeDsInitializer(config, options, value)
    }
    // The descriptor takes the root scope qualifier, the registered type, null, the lambda, the
    // kind and an empty list. Every entry below has this shape and differs only in type, lambda
    // and kind.
    val initializerFactory: readKeyData<ThreeDsInitializer> = writeKeyData(
        keysDataToJson(ScopeRegistry.rootScopeQualifier, ThreeDsInitializer::class, null, initializerDefinition, valueOrNull.Factory, emptyList())
    )
    `IPackageStatsObserver$Stub`(initializerFactory)
    // The descriptor reaches `IPackageStatsObserver$Stub` before safeDeleteCorruptFile, and every
    // entry in this module keeps that order.
    safeDeleteCorruptFile(this, initializerFactory)

    // Also fetches PaymentsRepository with no qualifier, so this entry depends on both AGState and
    // PaymentsRepository being resolvable.
    val authenticatorDefinition: ElementInputStream.(readElement) -> ThreeDsAuthenticator = {
        val config: AGState = `IPackageStatsObserver$Stub`(AGState::class, null, null)
        val stringQualifier: forEach = PaymentsQualifiers.stringQualifier()
        val value: String = `IPackageStatsObserver$Stub`(String::class, stringQualifier, null)
        val repository: PaymentsRepository = `IPackageStatsObserver$Stub`(PaymentsRepository::class, null, null)
        DefaultThreeDsAuthenticator(config, value, repository)
    }
    val authenticatorFactory: readKeyData<ThreeDsAuthenticator> = writeKeyData(
        keysDataToJson(ScopeRegistry.rootScopeQualifier, ThreeDsAuthenticator::class, null, authenticatorDefinition, valueOrNull.Factory, emptyList())
    )
    `IPackageStatsObserver$Stub`(authenticatorFactory)
    safeDeleteCorruptFile(this, authenticatorFactory)

    // Needs all four inputs used by the two entries above: AGState, the qualified String,
    // PaymentsRepository and the qualified PaymentsOptions.
    val challengeDefinition: ElementInputStream.(readElement) -> ThreeDsChallengeHandler = {
        val config: AGState = `IPackageStatsObserver$Stub`(AGState::class, null, null)
        val stringQualifier: forEach = PaymentsQualifiers.stringQualifier()
        val value: String = `IPackageStatsObserver$Stub`(String::class, stringQualifier, null)
        val repository: PaymentsRepository = `IPackageStatsObserver$Stub`(PaymentsRepository::class, null, null)
        val optionsQualifier: forEach = PaymentsQualifiers.optionsQualifier()
        val options: PaymentsOptions = `IPackageStatsObserver$Stub`(PaymentsOptions::class, optionsQualifier, null)
        DefaultThreeDsChallengeHandler(config, value, repository, options)
    }
    val challengeFactory: readKeyData<ThreeDsChallengeHandler> = writeKeyData(
        keysDataToJson(ScopeRegistry.rootScopeQualifier, ThreeDsChallengeHandler::class, null, challengeDefinition, valueOrNull.Factory, emptyList())
    )
    `IPackageStatsObserver$Stub`(challengeFactory)
    safeDeleteCorruptFile(this, challengeFactory)

    // Has no dependencies, so a new instance is built on every resolution of this Factory entry.
    val helperDefinition: ElementInputStream.(readElement) -> DefaultPaymentsHelper = {
        DefaultPaymentsHelper()
    }
    val helperFactory: readKeyData<DefaultPaymentsHelper> = writeKeyData(
        keysDataToJson(ScopeRegistry.rootScopeQualifier, DefaultPaymentsHelper::class, null, helperDefinition, valueOrNull.Factory, emptyList())
    )
    `IPackageStatsObserver$Stub`(helperFactory)
    // Koin's bind on the value from applyOptions lets a request for PaymentsHelper also return
    // DefaultPaymentsHelper.
    applyOptions(safeDeleteCorruptFile(this, helperFactory), null).bind(PaymentsHelper::class)

    // The request value comes from AppConfig. For example, AppConfig.TEST gives
    // setRequest.STAGING, and any other AppConfig gives PRODUCTION. The same AGState then receives
    // 8000 and 5, and a JSONArray of OTP, SINGLE_SELECT, MULTI_SELECT, OOB and HTML in that order.
    // It also receives Threads.BOTH and the result of `parseResponseHeaders$259901a0`(), and that
    // configured object is returned.
    val configDefinition: ElementInputStream.(readElement) -> AGState = {
        val config = AGState()
        val appConfig: AppConfig = `IPackageStatsObserver$Stub`(AppConfig::class, null, null)
        val request = if (appConfig == AppConfig.TEST) setRequest.STAGING else setRequest.PRODUCTION
        config.asInterface(request)
        config.asInterface(8000)
        config.onGetStatsCompleted(5)
        config.asInterface(JSONArray().put(throwIfNotOnMainThread.OTP).put(throwIfNotOnMainThread.SINGLE_SELECT).put(throwIfNotOnMainThread.MULTI_SELECT).put(throwIfNotOnMainThread.OOB).put(throwIfNotOnMainThread.HTML))
        config.`IPackageStatsObserver$Stub`(Threads.BOTH)
        config.b006300630063c0063c(`parseResponseHeaders$259901a0`())
        config
    }
    val configFactory = `MetaDataStore$1`(
        keysDataToJson(ScopeRegistry.rootScopeQualifier, AGState::class, null, configDefinition, valueOrNull.Singleton, emptyList())
    )
    val configInstanceFactory: readKeyData<AGState> = configFactory
    `IPackageStatsObserver$Stub`(configInstanceFactory)
    // Only when onGetStatsCompleted() returns true does the descriptor get a second call to
    // `IPackageStatsObserver$Stub`. The gateway and client entries repeat this check.
    if (onGetStatsCompleted()) {
        `IPackageStatsObserver$Stub`(configFactory)
    }
    safeDeleteCorruptFile(this, configInstanceFactory)

    // The value from KeysMap.b006300630063c0063c(this) is cast to Context, and the cast throws
    // ClassCastException for anything else. PaymentsGatewayConfig's first and second go to
    // DefaultPaymentsGateway in that order.
    val gatewayDefinition: ElementInputStream.(readElement) -> PaymentsGateway = {
        val gatewayConfig = PaymentsGatewayConfig(KeysMap.b006300630063c0063c(this) as Context)
        DefaultPaymentsGateway(gatewayConfig.first, gatewayConfig.second)
    }
    val gatewayFactory = `MetaDataStore$1`(
        keysDataToJson(ScopeRegistry.rootScopeQualifier, PaymentsGateway::class, null, gatewayDefinition, valueOrNull.Singleton, emptyList())
    )
    val gatewayInstanceFactory: readKeyData<PaymentsGateway> = gatewayFactory
    `IPackageStatsObserver$Stub`(gatewayInstanceFactory)
    if (onGetStatsCompleted()) {
        `IPackageStatsObserver$Stub`(gatewayFactory)
    }
    safeDeleteCorruptFile(this, gatewayInstanceFactory)

    // Fetches the PaymentsGateway registered above and asks it for the client with a Context
    // obtained the same way as in the gateway lambda.
    val clientDefinition: ElementInputStream.(readElement) -> PaymentsClient = {
        `IPackageStatsObserver$Stub`<PaymentsGateway>(PaymentsGateway::class, null, null).createPaymentsClient(KeysMap.b006300630063c0063c(this) as Context)
    }
    val clientFactory = `MetaDataStore$1`(
        keysDataToJson(ScopeRegistry.rootScopeQualifier, PaymentsClient::class, null, clientDefinition, valueOrNull.Singleton, emptyList())
    )
    val clientInstanceFactory: readKeyData<PaymentsClient> = clientFactory
    `IPackageStatsObserver$Stub`(clientInstanceFactory)
    if (onGetStatsCompleted()) {
        `IPackageStatsObserver$Stub`(clientFactory)
    }
    safeDeleteCorruptFile(this, clientInstanceFactory)

    // Resolves PaymentsApi and PaymentsLogger without qualifiers, so both must be resolvable when
    // a PaymentsProcessor is requested.
    val processorDefinition: ElementInputStream.(readElement) -> PaymentsProcessor = {
        val api: PaymentsApi = `IPackageStatsObserver$Stub`(PaymentsApi::class, null, null)
        val logger: PaymentsLogger = `IPackageStatsObserver$Stub`(PaymentsLogger::class, null, null)
        PaymentsProcessor(api, logger)
    }
    val processorFactory: readKeyData<PaymentsProcessor> = writeKeyData(
        keysDataToJson(ScopeRegistry.rootScopeQualifier, PaymentsProcessor::class, null, processorDefinition, valueOrNull.Factory, emptyList())
    )
    `IPackageStatsObserver$Stub`(processorFactory)
    // Unlike the helper entry, the value from applyOptions is not bound to any extra type, so this
    // entry is requested only as PaymentsProcessor.
    applyOptions(safeDeleteCorruptFile(this, processorFactory), null)
}
