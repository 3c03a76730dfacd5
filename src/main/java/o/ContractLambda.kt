/*
 * Factory body for the qualified ActivityResultContract binding, which maps ContractInput to
 * Boolean.
 */
package o

internal object ContractLambda :
    Function2<ResolutionScope, ResolutionParameters, androidx.activity.result.contract.ActivityResultContract<ContractInput, Boolean>> {
    override fun invoke(
        scope: ResolutionScope,
        parameters: ResolutionParameters
    ): androidx.activity.result.contract.ActivityResultContract<ContractInput, Boolean> =
        scope.run {
            // Each call builds a new ContractImpl without reading the scope or the parameters.
            ContractImpl()
        }
}
