/*
 * Exposes a Koin module whose declarations are filled in by RewardsScreenRegistrar.
 */
package o

import org.koin.dsl.module as createModule

object RewardsModule {
    @JvmStatic
    val rewardsModule = createModule(moduleDeclaration = RewardsScreenRegistrar)
}
