/*
 * Builds a fresh InboxMessageContract each time it is invoked, ignoring both the dependency scope
 * and the definition parameters it receives.
 */
package o

import androidx.activity.result.contract.ActivityResultContract
import com.jaldara.emea.data.models.inbox.InboxMessageSelectionModel

object ContractFactory : Function2<DependencyScope, DefinitionParameters, ActivityResultContract<InboxMessageSelectionModel?, Boolean>> {
    override fun invoke(
        scope: DependencyScope,
        parameters: DefinitionParameters
    ): ActivityResultContract<InboxMessageSelectionModel?, Boolean> {
        return InboxMessageContract()
    }
}
