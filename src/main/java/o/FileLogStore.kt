@file:JvmName("FileLogStore")

package o

import android.content.ComponentCallbacks

/**
 * Checked in order; any other callbacks fall back to the stream of the MetaDataStore context
 * owner.
 */
fun elementInputStream(view: ComponentCallbacks): ElementInputStream = when (view) {
    is ScopedCallbacks -> view.scopedStream()
    is StreamCallbacks -> view.callbacksStream()
    is SessionCallbacks ->
        view.currentSession().owner()
            .ownerStream()
    else -> MetaDataStore.context.instance()
        .owner().ownerStream()
}
