/*
 * Supplies a new OpenRewardsContract on every request; invoke forwards to createContract, which
 * uses neither the scope nor the parameters.
 */
package o

import androidx.activity.result.contract.ActivityResultContract

internal object ActivityContractFactory : Function2<DependencyScope, DefinitionParameters, ActivityResultContract<Boolean, Boolean>> {

    override fun invoke(p1: DependencyScope, p2: DefinitionParameters): ActivityResultContract<Boolean, Boolean> = createContract(p1, p2)

    fun createContract(scope: DependencyScope, parameterMap: DefinitionParameters): ActivityResultContract<Boolean, Boolean> {
        return OpenRewardsContract()
    }
    
}
