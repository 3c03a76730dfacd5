package o

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Owners without default extras get CreationExtras.Empty, never null.
 */
fun CreationExtrasOwner.defaultCreationExtras() = if (this is DefaultExtrasOwner) {
    defaultViewModelCreationExtras
} else {
    CreationExtras.Empty
}
