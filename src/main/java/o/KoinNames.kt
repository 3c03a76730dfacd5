/*
 * Gives Koin's Scope, ParametersHolder, Module, Qualifier and Logger types extra names, and wraps
 * Scope.get and androidContext under the names that factory lambdas and modules call. Each wrapper
 * forwards its arguments unchanged. So a lookup through any of these names resolves the same
 * definition for the same class, qualifier and parameters.
 */
package o

import kotlin.reflect.KClass
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Koin types under the names the factory lambdas and modules use for them.
typealias Scope = org.koin.core.scope.Scope
/**
 * Scope above is already Koin's scope type, so these six names and it are one type.
 */
typealias DependencyScope = Scope
typealias InjectionScope = Scope
typealias ElementInputStream = Scope
typealias ResolutionScope = Scope
typealias ServiceScope = Scope
typealias InstanceScope = Scope
typealias DefinitionParameters = org.koin.core.parameter.ParametersHolder
typealias InjectionParameters = org.koin.core.parameter.ParametersHolder
typealias FactoryParameters = org.koin.core.parameter.ParametersHolder
typealias ParametersHolder = org.koin.core.parameter.ParametersHolder
typealias ReadElement = org.koin.core.parameter.ParametersHolder
typealias readElement = org.koin.core.parameter.ParametersHolder
typealias ElementReader = org.koin.core.parameter.ParametersHolder
typealias ReadRequest = org.koin.core.parameter.ParametersHolder
typealias ParameterDefinition = org.koin.core.parameter.ParametersHolder
typealias Params = org.koin.core.parameter.ParametersHolder
typealias DependencyParameters = org.koin.core.parameter.ParametersHolder
typealias ResolutionParameters = org.koin.core.parameter.ParametersHolder
typealias ScopeParameters = org.koin.core.parameter.ParametersHolder
typealias ServiceParameters = org.koin.core.parameter.ParametersHolder
typealias InstanceParameters = org.koin.core.parameter.ParametersHolder
typealias ArgumentList = org.koin.core.parameter.ParametersHolder
typealias DefinitionParams = org.koin.core.parameter.ParametersHolder
typealias ringWrite = org.koin.core.module.Module
typealias ScopeQualifier = org.koin.core.qualifier.Qualifier
typealias DependencyQualifier = org.koin.core.qualifier.Qualifier
typealias QualifierKey = org.koin.core.qualifier.Qualifier
typealias Injector = org.koin.core.logger.Logger

// Scope.get and Scope.androidContext under the names their callers use.
fun <T> Scope.resolve(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): T = get(clazz, qualifier, parameters)
/**
 * T is not tied to the class argument, so the type the caller expects decides the unchecked cast.
 * If it does not match the resolved instance, a ClassCastException surfaces where the result is
 * used.
 */
fun <T> Scope.readValue(KlassList: KClass<*>, lambda: Qualifier?, seed: ParametersDefinition?): T = get(KlassList, lambda, seed)
fun <T> Scope.readObject(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): T = get(clazz, qualifier, parameters)
fun <T> Scope.readElement(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): T = get(clazz, qualifier, parameters)
fun <T> Scope.read(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): T = get(clazz, qualifier, parameters)
fun <T> Scope.`IPackageStatsObserver$Stub`(clazz: KClass<*>, qualifier: Qualifier?, parameters: ParametersDefinition?): T = get(clazz, qualifier, parameters)
/**
 * With a reified T, the lookup uses the inferred type with no qualifier and no parameters.
 */
inline fun <reified T : Any> Scope.resolveService(): T = get()
/**
 * Both names forward to androidContext and return the same Context.
 */
fun Scope.appContext() = androidContext()
fun Scope.applicationContext() = androidContext()

// A definition's qualifier, under the name the injection lambdas use.
typealias forEach = org.koin.core.qualifier.Qualifier
