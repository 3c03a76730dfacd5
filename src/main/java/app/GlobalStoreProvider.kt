/*
 * Exposes the single GlobalViewModelStore object through the ViewModelStoreProvider interface.
 */
package app

import androidx.lifecycle.ViewModelStore

internal object GlobalStoreProvider : ViewModelStoreProvider {
    override val viewModelStore: ViewModelStore
        get() = GlobalViewModelStore
}
