package o

import android.view.View

/**
 * Set the [ViewModelStoreHolder] associated with this [View] by storing it as a tag.
 */
fun View.setViewModelStoreOwner(storeHolder: ViewModelStoreHolder?) {
    // Passing null stores null, dropping any owner set earlier.
    setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, storeHolder)
}
