package o

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Tells the screens a sign-in has finished, so they can move on (SyncRepository emits it last). */
class NavigationEvents {
    private val signedIn = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    val events: SharedFlow<Unit> get() = signedIn

    suspend fun emit(value: Unit) = signedIn.emit(value)
}
