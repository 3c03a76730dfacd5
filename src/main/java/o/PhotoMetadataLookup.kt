/*
 * Produces a RewardsDependency by resolving a Function0 from the scope under the qualifier
 * returned by VersionRegistry and calling it. invoke forwards to createMetadata, and the
 * parameters are ignored.
 */
package o

import kotlin.jvm.functions.Function0

internal object PhotoMetadataLookup : Function2<DependencyScope, DefinitionParameters, RewardsDependency> {

    override fun invoke(p1: DependencyScope, p2: DefinitionParameters): RewardsDependency = createMetadata(p1, p2)

    fun createMetadata(scope: DependencyScope, parameterMap: DefinitionParameters): RewardsDependency {
        val registry = VersionRegistry.rewardsDependencyQualifier()
        val function0 = scope.resolve(Function0::class, registry, null) as Function0<RewardsDependency>
        // The result is whatever the resolved function returns on each call.
        return function0.invoke()
    }
    
}
