/*
 * Supplies a String to dependency injection by reading the applicationId string resource through
 * the application resolved from the scope; the parameters are not read.
 */
package o

import app.resolveApplication
import com.jaldara.at.R

internal object ApplicationIdLambda : Function2<DependencyScope, InjectionParameters, String> {
    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): String {
        return applicationId(scope, parameters)
    }

    private fun applicationId(scope: DependencyScope, parameters: InjectionParameters): String {
        return scope.resolveApplication().getString(R.string.applicationId)
    }
}
