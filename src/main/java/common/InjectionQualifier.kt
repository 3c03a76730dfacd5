package common

// The Koin qualifier that picks one of several definitions of a type.
typealias InjectionQualifier = org.koin.core.qualifier.Qualifier
