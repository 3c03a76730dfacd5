package notifications

// Koin types under the names this package's factory lambdas use for them.
typealias DependencyScope = org.koin.core.scope.Scope
typealias DefinitionParameters = org.koin.core.parameter.ParametersHolder
