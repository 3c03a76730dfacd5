package app

import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext

// Koin's container and component types under the names SessionLookup uses (as Koin's own
// ComponentCallbacks.getKoin picks between them)
typealias TrackingSession = Koin
typealias SessionOwner = KoinComponent

/** The global Koin context's container, for callbacks that are no Koin component. */
object TrackingSessions {
    fun defaultSession(): Koin = GlobalContext.get()
}
