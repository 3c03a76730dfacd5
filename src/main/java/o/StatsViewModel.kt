/*
 * Base view model that exposes viewModelScope, turns flows into LiveDataWrapper values, and calls
 * releaseResources when cleared.
 */
package o

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import org.koin.core.Koin

open class StatsViewModel : BaseViewModel(), SessionProvider {

    val vmScope: CoroutineScope
        get() = viewModelScope

    override fun getKoin(): Koin = super.getKoin()

    override fun onCleared() {
        super.onCleared()
        // It runs after the base class has finished its own cleanup.
        releaseResources()
    }

    /**
     * asLiveData collects the flow only while the wrapper has active observers.
     */
    protected fun <T> Flow<T>.toWrapper(): LiveDataWrapper<T> = LiveDataWrapper(
        this.asLiveData()
    )

    /** Called from [onCleared]; subclasses release their resources here. */
    protected open fun releaseResources() {}
}
