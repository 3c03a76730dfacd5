package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

open class StatsViewModel : BaseViewModel(), SessionProvider {

    /**
     * Computed on each access; no scope is stored.
     */
    val vmScope: CoroutineScope
        get() = coroutineScopeOf(this)

    override fun currentSession(): Session = super.currentSession()

    /**
     * Subclass resources are released only after the base class finishes its own cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        releaseResources()
    }

    protected fun <T> Flow<T>.toWrapper(): LiveDataWrapper<T> = LiveDataWrapper(
        this.toLiveData()
    )

    /** Called from [onCleared]; subclasses release their resources here. */
    protected open fun releaseResources() {}
}
