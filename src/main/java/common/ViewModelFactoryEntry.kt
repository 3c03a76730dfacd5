/*
 * Pairs a view-model class with its CreationExtras-based constructor function.
 */
package common

import androidx.lifecycle.viewmodel.CreationExtras

internal class ViewModelFactoryEntry<T : AppViewModel>(val viewModelClass: Class<T>, val initializer: (CreationExtras) -> T)
