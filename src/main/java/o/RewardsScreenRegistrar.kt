/*
 * Adds four root-scope factory definitions to a DiModule. The activity-result contract and the
 * fragment are each registered under a named qualifier, while RewardsDependency and
 * FetchPhotoResponse are registered by type alone. Each definition follows the same steps: a
 * DefinitionSpec is wrapped in a FactoryProvider, passed to addFactory, and then used with the
 * module to build a ModuleDefinition, which is not stored. The file-level suppression lets the
 * code use members that Kotlin would otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package o

import org.koin.core.registry.ScopeRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import org.koin.core.qualifier.named as qualifierNamed

/**
 * Registers the rewards definitions as factories of the given module.
 */
internal object RewardsScreenRegistrar : Function1<DiModule, Unit> {

    override fun invoke(p1: DiModule) = register(p1)

    fun register(write: DiModule) {
        // Lookups of this contract must use the same "rewardsActivity" name to reach this binding.
        val activityQualifier = qualifierNamed("rewardsActivity")
        val activityFactory = FactoryProvider(
            DefinitionSpec(
                ScopeRegistry.rootScopeQualifier,
                ActivityResultContract::class,
                activityQualifier,
                ActivityContractFactory,
                DefinitionKind.Factory,
                emptyList()
            )
        )
        write.addFactory(activityFactory)
        ModuleDefinition(write, activityFactory)

        // Fragment alone is too broad a type, so requests for this screen must use the
        // "rewardsAndOffersScreen" name.
        val screenQualifier = qualifierNamed("rewardsAndOffersScreen")
        val screenFactory = FactoryProvider(
            DefinitionSpec(
                ScopeRegistry.rootScopeQualifier,
                Fragment::class,
                screenQualifier,
                RewardsFragmentFactory,
                DefinitionKind.Factory,
                emptyList()
            )
        )
        write.addFactory(screenFactory)
        ModuleDefinition(write, screenFactory)

        // The null qualifier means RewardsDependency is looked up by its class only.
        val dependencyFactory = FactoryProvider(
            DefinitionSpec(
                ScopeRegistry.rootScopeQualifier,
                RewardsDependency::class,
                null,
                PhotoMetadataLookup,
                DefinitionKind.Factory,
                emptyList()
            )
        )
        write.addFactory(dependencyFactory)
        ModuleDefinition(write, dependencyFactory)

        val responseFactory = FactoryProvider(
            DefinitionSpec(
                ScopeRegistry.rootScopeQualifier,
                FetchPhotoResponse::class,
                null,
                FetchPhotoResponseFactory,
                DefinitionKind.Factory,
                emptyList()
            )
        )
        write.addFactory(responseFactory)
        ModuleDefinition(write, responseFactory)
    }

}
