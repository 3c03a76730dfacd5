/*
 * Exposes a Koin module built from FeatureModuleDefinitions as a JVM-static property.
 */
package o

import org.koin.dsl.module

object FeatureModule {
    @JvmStatic
    val module: DependencyModule = module(moduleDeclaration = FeatureModuleDefinitions)
}
