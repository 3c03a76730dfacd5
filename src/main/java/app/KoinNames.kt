package app

// Koin types under the names this package's factory lambdas use for them.
typealias DependencyScope = org.koin.core.scope.Scope
typealias ResolutionScope = org.koin.core.scope.Scope
typealias ReadContext = org.koin.core.parameter.ParametersHolder
