/*
 * A singleton ViewModelStore, so every caller that references it shares one instance.
 */
package app

import androidx.lifecycle.ViewModelStore

internal object GlobalViewModelStore : ViewModelStore()
