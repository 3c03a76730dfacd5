/*
 * Supplies a fresh MutableStateFlow of nullable Intent that starts at null, so collectors see no
 * Intent until one is emitted. The scope and parameters go unused.
 */
package notifications

import android.content.Intent
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.flow.MutableStateFlow

internal class StateFlowLoader : Lambda<MutableStateFlow<Intent?>>(2), Function2<DependencyScope, DefinitionParameters, MutableStateFlow<Intent?>> {
    override fun invoke(
        stream: DependencyScope,
        element: DefinitionParameters
    ): MutableStateFlow<Intent?> {
        return MutableStateFlow(null)
    }
}
