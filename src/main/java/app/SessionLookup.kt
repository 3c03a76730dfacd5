/*
 * Picks the session for a component: its own current session when it is a SessionOwner, otherwise
 * the default session.
 */
@file:JvmName("SessionLookup")

package app

import android.content.ComponentCallbacks
import o.currentSession

fun sessionFor(componentCallbacks: ComponentCallbacks): TrackingSession =
    if (componentCallbacks is SessionOwner) {
        componentCallbacks.currentSession()
    } else {
        TrackingSessions.defaultSession()
    }
