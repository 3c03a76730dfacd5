/*
 * Exposes the network bindings as a Koin module that ModuleRegistrar declares.
 */
package o

import org.koin.dsl.module

val networkModule: ModuleBinder = module(moduleDeclaration = ModuleRegistrar)
