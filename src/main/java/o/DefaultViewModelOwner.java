/*
 * Declares a source of a default ViewModelProvider factory, with creation extras defaulting to the
 * empty CreationExtras instance.
 */
package o;

import androidx.lifecycle.ViewModelProvider;

public interface DefaultViewModelOwner {
    default androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }

    ViewModelProvider.Factory getDefaultViewModelProviderFactory();
}
