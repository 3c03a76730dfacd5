package app

import android.content.ComponentCallbacks
import androidx.lifecycle.LifecycleOwner

fun HostComponent.storeFor(): ScopedStore {
    // The key joins the class name with this instance's hashCode, so each instance gets its own
    // store.
    return topPositionsFor(this as ComponentCallbacks).getStore(QueueFileLogStoreNames.nameOf(HostComponent::class) + "@" + hashCode())
}

fun ComponentCallbacks.attachStore(owner: LifecycleOwner): ScopedStore {
    val store = topPositionsFor(this).createStore(QueueFileLogStoreNames.nameOf(ComponentCallbacks::class) + "@" + hashCode(), ClassQualifier(ComponentCallbacks::class), this)
    // The owner must implement ScopedStoreOwner, or this cast throws when the store closes.
    store.registerCallback(object : ScopedStoreCallback {
        override fun onStoreClose(closing: ScopedStore) {
            (owner as ScopedStoreOwner).onStoreClosed()
        }
    })
    owner.bindLifecycle(store)
    return store
}

fun LifecycleOwner.bindLifecycle(store: ScopedStore) {
    lifecycle.asInterface(object : DefaultLifecycleListener {
        override fun onTeardown(owner: LifecycleOwner) {
            super.onTeardown(owner)
            // The store closes on the owner's teardown.
            store.close()
        }
    })
}
