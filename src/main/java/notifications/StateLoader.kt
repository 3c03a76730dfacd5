/*
 * Returns the google_pay string resource, read through the scope's resolved application, so the
 * text follows the app's current resource configuration.
 */
package notifications

import app.resolveApplication
import com.jaldara.at.R
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class StateLoader : Lambda<String>(2), Function2<DependencyScope, DefinitionParameters, String> {
    override fun invoke(
        stream: DependencyScope,
        element: DefinitionParameters
    ): kotlin.String {
        return stream.resolveApplication().getString(R.string.google_pay)
    }
}
