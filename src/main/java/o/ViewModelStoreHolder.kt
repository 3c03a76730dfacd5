package o

import androidx.lifecycle.ViewModelStore

/**
 * Interface marking a class as having a [ViewModelStore].
 */
interface ViewModelStoreHolder {
    /**
     * The [ViewModelStore] held by this object.
     */
    val viewModelStore: ViewModelStore
}
