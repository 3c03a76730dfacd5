/*
 * Looks up the Android Context or Application in a dependency scope by type with no qualifier, and
 * rethrows any lookup failure as a ResolveException pointing to androidContext() setup.
 */
package app

import android.app.Application
import android.content.Context

fun DependencyScope.resolveContext(): Context =
    try {
        get(Context::class, null, null)
    } catch (e: Exception) {
        throw ResolveException("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
    }

fun DependencyScope.resolveApplication(): Application =
    try {
        get(Application::class, null, null)
    } catch (e: Exception) {
        throw ResolveException("Can't resolve Application instance. Please use androidContext() function in your KoinApplication configuration.")
    }
