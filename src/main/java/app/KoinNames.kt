package app

// Koin types under the names this package's factory lambdas use for them.
typealias DependencyScope = org.koin.core.scope.Scope
typealias ResolutionScope = org.koin.core.scope.Scope
typealias ReadContext = org.koin.core.parameter.ParametersHolder

// Koin's module and definition types under the names app/ModuleRegistrar.kt registers with.
typealias ModuleRegistry = org.koin.core.module.Module
typealias ValueMode = org.koin.core.definition.Kind
typealias FactoryProvider<T> = org.koin.core.instance.FactoryInstanceFactory<T>
typealias SingletonProvider<T> = org.koin.core.instance.SingleInstanceFactory<T>
typealias ModuleDefinition<T> = org.koin.core.definition.KoinDefinition<T>
