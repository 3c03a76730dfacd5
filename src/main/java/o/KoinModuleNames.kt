/*
 * Gives Koin's Module, BeanDefinition, Kind, instance factory and KoinDefinition types extra
 * names. It also wraps Module's indexing, start-up queueing and created-at-start flag, the
 * KoinDefinition constructor and onOptions under the names the registrations call. The file-level
 * suppression silences the compiler's visibility errors, so these wrappers can reach Koin members
 * that code outside the library normally cannot see. Each wrapper only forwards to one Koin
 * member, so the names in a group behave the same.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions

// Koin's module and definition types under the names the module registrations use for them.
typealias DefinitionModule = Module
/**
 * Every alias in this group is Module itself, so a value passes between these names with no
 * conversion.
 */
typealias DependencyModule = Module
typealias ComponentRegistry = Module
typealias RegistryBuilder = Module
typealias ModuleBinder = Module
typealias RecordWriter = Module
typealias ScopeBuilder = Module
typealias DiModule = Module
typealias ModuleBuilder = Module
typealias KeysWriter = Module
typealias SchemaBuilder = Module
/**
 * Each alias down to JsonSerializer is BeanDefinition itself; the lowercase names here are type
 * names, not functions.
 */
typealias keysDataToJson<T> = BeanDefinition<T>
typealias Definition<T> = BeanDefinition<T>
typealias DefinitionEntry<T> = BeanDefinition<T>
typealias DefinitionSpec<T> = BeanDefinition<T>
typealias DependencyDefinition<T> = BeanDefinition<T>
typealias ComponentDefinition<T> = BeanDefinition<T>
typealias KeyedDescriptor<T> = BeanDefinition<T>
typealias KeyDataDescriptor<T> = BeanDefinition<T>
typealias BindingDefinition<T> = BeanDefinition<T>
typealias BindingSpec<T> = BeanDefinition<T>
typealias JsonSerializer<T> = BeanDefinition<T>
/**
 * These five aliases all name Koin's definition Kind, which tells single, factory and scoped
 * definitions apart.
 */
typealias valueOrNull = org.koin.core.definition.Kind
typealias DefinitionKind = org.koin.core.definition.Kind
typealias BindingKind = org.koin.core.definition.Kind
typealias ValueMode = org.koin.core.definition.Kind
typealias Lifetime = org.koin.core.definition.Kind
typealias readKeyData<T> = InstanceFactory<T>
/**
 * SingleInstanceFactory makes its instance once and keeps it. The name contains a dollar sign, so
 * it must be quoted in backticks wherever it is used.
 */
typealias `MetaDataStore$1`<T> = SingleInstanceFactory<T>
typealias DescriptorAdapter<T> = SingleInstanceFactory<T>
typealias SingletonProvider<T> = SingleInstanceFactory<T>
/**
 * FactoryInstanceFactory makes a new instance on each resolution, and the nine aliases in this
 * group all name it.
 */
typealias writeKeyData<T> = org.koin.core.instance.FactoryInstanceFactory<T>
typealias FactoryProvider<T> = org.koin.core.instance.FactoryInstanceFactory<T>
typealias FactoryDependencyProvider<T> = org.koin.core.instance.FactoryInstanceFactory<T>
typealias FactoryInstanceProvider<T> = org.koin.core.instance.FactoryInstanceFactory<T>
typealias DescriptorHolder<T> = org.koin.core.instance.FactoryInstanceFactory<T>
typealias DescriptorProvider<T> = org.koin.core.instance.FactoryInstanceFactory<T>
typealias BeanFactory<T> = org.koin.core.instance.FactoryInstanceFactory<T>
typealias KeyDataWriter<T> = org.koin.core.instance.FactoryInstanceFactory<T>
typealias KeyDataWrapper<T> = org.koin.core.instance.FactoryInstanceFactory<T>
/**
 * A KoinDefinition pairs a module with one of its factories, the same pair that
 * safeDeleteCorruptFile builds.
 */
typealias ModuleDefinition<T> = KoinDefinition<T>
typealias RegisteredDefinition<T> = KoinDefinition<T>
typealias DefinitionBinding<T> = KoinDefinition<T>
typealias RegisteredBinding<T> = KoinDefinition<T>
typealias DefinitionHandle<T> = KoinDefinition<T>
typealias ModuleBinding<T> = KoinDefinition<T>
typealias KeyDataEntry<T> = KoinDefinition<T>
typealias CorruptFileCleaner<T> = KoinDefinition<T>

// Koin's named qualifier under the name the registrations cast it to.
typealias FactoryKey = org.koin.core.qualifier.StringQualifier

// Module.indexPrimaryType and prepareForCreationAtStart under the names the registrations call
// them by.
fun Module.register(factory: InstanceFactory<*>) = indexPrimaryType(factory)
/**
 * The eight indexing wrappers differ only by name; each hands the factory to indexPrimaryType,
 * which files it on the module under its type key.
 */
fun Module.`IPackageStatsObserver$Stub`(factory: InstanceFactory<*>) = indexPrimaryType(factory)
fun Module.addSchema(factory: InstanceFactory<*>) = indexPrimaryType(factory)
fun Module.install(factory: InstanceFactory<*>) = indexPrimaryType(factory)
fun Module.add(factory: InstanceFactory<*>) = indexPrimaryType(factory)
fun Module.addKeyData(factory: InstanceFactory<*>) = indexPrimaryType(factory)
fun Module.addFactory(factory: InstanceFactory<*>) = indexPrimaryType(factory)
fun Module.attach(factory: InstanceFactory<*>) = indexPrimaryType(factory)
/**
 * The eager wrappers accept only a SingleInstanceFactory, so a factory definition cannot be queued
 * for creation at start.
 */
fun Module.registerEager(factory: SingleInstanceFactory<*>) = prepareForCreationAtStart(factory)
fun Module.installAtStart(factory: SingleInstanceFactory<*>) = prepareForCreationAtStart(factory)
fun Module.scheduleEager(factory: SingleInstanceFactory<*>) = prepareForCreationAtStart(factory)
fun Module.addEagerSchema(factory: SingleInstanceFactory<*>) = prepareForCreationAtStart(factory)
fun Module.addEager(factory: SingleInstanceFactory<*>) = prepareForCreationAtStart(factory)

// The KoinDefinition constructor and onOptions under the names the registrations call them by.
fun <T> safeDeleteCorruptFile(module: Module, factory: InstanceFactory<T>) = KoinDefinition(module, factory)
/**
 * register and applyOptions are top-level functions that differ only in name; both pass the
 * nullable options lambda straight to onOptions.
 */
fun <T> register(definition: KoinDefinition<T>, options: (BeanDefinition<T>.() -> Unit)?) = definition.onOptions(options)
fun <T> applyOptions(definition: KoinDefinition<T>, options: (BeanDefinition<T>.() -> Unit)?) = definition.onOptions(options)
/**
 * JvmName keeps this extension from clashing on the JVM with the top-level applyOptions. Once the
 * receiver becomes the first parameter, both have the same parameter types.
 */
@JvmName("applyOptionsOn") fun <T> KoinDefinition<T>.applyOptions(options: (BeanDefinition<T>.() -> Unit)?) = onOptions(options)

// Module._createdAtStart (whether the module's singletons are made at start) under the names the
// registrations ask it by.
fun Module.isEnabled() = _createdAtStart
/**
 * isEnabled and onGetStatsCompleted both only read _createdAtStart and change nothing.
 */
fun Module.onGetStatsCompleted() = _createdAtStart
