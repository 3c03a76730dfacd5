/*
 * Supplies the device's Android release version from Build.VERSION.RELEASE, so the result depends
 * only on the running device.
 */
package o

import android.os.Build

internal object ReleaseVersionLambda : Function2<DependencyScope, InjectionParameters, String> {
    override fun invoke(scope: DependencyScope, parameters: InjectionParameters): String {
        return releaseVersion(scope, parameters)
    }

    private fun releaseVersion(scope: DependencyScope, parameters: InjectionParameters): String {
        return Build.VERSION.RELEASE.toString()
    }
}
