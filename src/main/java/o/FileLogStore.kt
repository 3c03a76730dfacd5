/*
 * Resolves the Koin scope for a component: its own scope if it has one, otherwise the root scope
 * of its Koin instance or of the default global context.
 */
@file:JvmName("FileLogStore")

package o

import android.content.ComponentCallbacks
import org.koin.android.scope.AndroidScopeComponent as ScopedCallbacks
import org.koin.core.component.KoinComponent as SessionCallbacks
import org.koin.core.component.KoinScopeComponent as StreamCallbacks
import org.koin.mp.KoinPlatformTools as MetaDataStore

/**
 * The scope checks come first because a scope component is also a Koin component.
 */
fun elementInputStream(view: ComponentCallbacks): ElementInputStream = when (view) {
    is ScopedCallbacks -> view.scope
    is StreamCallbacks -> view.scope
    is SessionCallbacks ->
        view.getKoin().scopeRegistry
            .rootScope
    else -> MetaDataStore.defaultContext().get()
        .scopeRegistry.rootScope
}
