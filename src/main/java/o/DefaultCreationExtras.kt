/*
 * Returns the owner's default view model creation extras when it provides them, and empty extras
 * otherwise.
 */
package o

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

fun ViewModelStoreOwner.defaultCreationExtras() = if (this is HasDefaultViewModelProviderFactory) {
    defaultViewModelCreationExtras
} else {
    CreationExtras.Empty
}
