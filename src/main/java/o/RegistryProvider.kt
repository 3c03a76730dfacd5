/*
 * Exposes the registry module, whose binding BindingRegistrar declares.
 */
@file:JvmName("RegistryProvider")

package o

import org.koin.dsl.module

val registry: ComponentRegistry = module(
        moduleDeclaration = BindingRegistrar
)
