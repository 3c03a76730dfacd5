/*
 * Builds a SplashViewModel through Koin's resolveViewModel, as a no-argument function that callers
 * can invoke when the model is first needed. Each call reads the host's ViewModelStore, picks
 * creation extras, finds the host's Koin scope and passes these to the resolver with the optional
 * qualifier and parameter producer.
 */
package com.jaldara.emea.splash

import android.content.ComponentCallbacks
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import o.SplashViewModel
import androidx.activity.ComponentActivity as ViewModelHost
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel as getViewModel

class SplashActivity12(
    private val viewModelStoreOwner: ViewModelHost,
    private val qualifier: Qualifier?,
    private val extrasProducer: (() -> CreationExtras?)?,
    private val parameters: (() -> ParametersHolder)?,
) : Function0<SplashViewModel> {
    override fun invoke(): SplashViewModel = createViewModel()

    fun createViewModel(): SplashViewModel {
        val viewModelStore = viewModelStoreOwner.viewModelStore
        // Extras from the producer win; when the producer is absent or returns null, the host's
        // default creation extras are used.
        val createViewModel = extrasProducer?.invoke() ?: viewModelStoreOwner.defaultViewModelCreationExtras
        val coremodule = (viewModelStoreOwner as ComponentCallbacks).getKoinScope()
        val qualifier = qualifier
        val parameters = parameters
        val viewModelClass = SplashViewModel::class
        // The key argument is left at its default.
        return getViewModel(
            viewModelClass,
            viewModelStore,
            extras = createViewModel,
            qualifier = qualifier,
            scope = coremodule,
            parameters = parameters,
        )
    }
}
