/*
 * Creates and finds Koin scopes keyed by a component's full class name plus its hash code, and
 * ties their closing to a lifecycle. attachStore creates the scope, forwards its closing to the
 * owner, and binds it so it closes on onDestroy. storeFor finds that scope again by rebuilding the
 * same id, so it must run on the same instance after attachStore.
 */
package app

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity as HostComponent
import androidx.lifecycle.DefaultLifecycleObserver as DefaultLifecycleListener
import androidx.lifecycle.LifecycleOwner
import org.koin.android.scope.AndroidScopeComponent as ScopedStoreOwner
import org.koin.core.qualifier.TypeQualifier as ClassQualifier
import org.koin.core.scope.Scope as ScopedStore
import org.koin.core.scope.ScopeCallback as ScopedStoreCallback
import org.koin.ext.getFullName

fun HostComponent.storeFor(): ScopedStore {
    // Only the same instance yields a matching hash code, e.g. hash 42 gives "<full name>@42".
    return sessionFor(this as ComponentCallbacks).getScope(ComponentCallbacks::class.getFullName() + "@" + hashCode())
}

fun ComponentCallbacks.attachStore(owner: LifecycleOwner): ScopedStore {
    val store = sessionFor(this).createScope(ComponentCallbacks::class.getFullName() + "@" + hashCode(), ClassQualifier(ComponentCallbacks::class), this)
    // The owner must also implement AndroidScopeComponent, otherwise the cast throws when the
    // scope closes.
    store.registerCallback(object : ScopedStoreCallback {
        override fun onScopeClose(closing: ScopedStore) {
            (owner as ScopedStoreOwner).onCloseScope()
        }
    })
    owner.bindLifecycle(store)
    return store
}

fun LifecycleOwner.bindLifecycle(store: ScopedStore) {
    lifecycle.addObserver(object : DefaultLifecycleListener {
        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            // Closing here fires the callback registered in attachStore.
            store.close()
        }
    })
}
