/*
 * Exposes the navigation module, whose bindings NavigationRegistrar declares.
 */
@file:JvmName("NavigationProvider")

package o

import org.koin.dsl.module

val navigation: ComponentRegistry = module(
    moduleDeclaration = NavigationRegistrar
)
