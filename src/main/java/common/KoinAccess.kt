package common

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.scope.Scope

/** koin-android's ComponentCallbacks.getKoinScope() (the component's own scope, else the root one), under the name the injection lambdas call. */
object KoinAccess {
    fun getKoin(callbacks: ComponentCallbacks): Scope = callbacks.getKoinScope()
}
