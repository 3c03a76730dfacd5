/*
 * Exposes the screen definitions as a Koin module built by running ScreenRegistrar.
 */
package o

import org.koin.dsl.module

object ScreenRegistry {
    val screens: RegistryBuilder = module(moduleDeclaration = ScreenRegistrar)
}
