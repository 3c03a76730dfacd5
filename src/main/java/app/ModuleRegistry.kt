@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.dsl.bind
import org.koin.dsl.module

// Koin's module builder and Module members under the names app/AppModule.kt and
// app/ModuleRegistrar.kt call them by.
fun createCallback(moduleDeclaration: (ModuleRegistry) -> Unit): ModuleRegistry = module(moduleDeclaration = moduleDeclaration)
fun Module.add(factory: InstanceFactory<*>) = indexPrimaryType(factory)
fun Module.addEager(factory: SingleInstanceFactory<*>) = prepareForCreationAtStart(factory)
val Module.createdAtStart: Boolean get() = _createdAtStart
fun <T> applyOptions(definition: KoinDefinition<T>, options: (BeanDefinition<T>.() -> Unit)?) = definition.onOptions(options)
fun <S : Any> bindType(definition: KoinDefinition<out S>, clazz: KClass<S>) = definition.bind(clazz)

/** A definition whose function takes the scope as its first argument, as the registrations write it. */
fun <T> KeyDescriptor(
    scopeQualifier: Qualifier,
    primaryType: KClass<*>,
    qualifier: Qualifier?,
    definition: (ResolutionScope, ReadContext) -> T,
    kind: Kind,
    secondaryTypes: List<KClass<*>>,
): BeanDefinition<T> = BeanDefinition(scopeQualifier, primaryType, qualifier, { definition(this, it) }, kind, secondaryTypes)

/** Scope.get under the name the registrations call it by. */
fun <T : Any> ResolutionScope.resolve(clazz: KClass<T>, qualifier: Qualifier?, parameters: ParametersDefinition?): T =
    get(clazz, qualifier, parameters)
