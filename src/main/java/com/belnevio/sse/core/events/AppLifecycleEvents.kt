/*
 * Bridges process-wide foreground and background transitions to two in-process events. The object
 * registers itself with ProcessLifecycleOwner when first initialized, and its ON_START and ON_STOP
 * callbacks invoke onAppStartEvent and onAppStopEvent with Unit. Callers reach the events only
 * through the onAppStart and onAppStop getters, so touching either one also forces the object, and
 * with it the lifecycle registration, into existence.
 */
package com.belnevio.sse.core.events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import kotlin.Unit

internal object AppLifecycleEvents: LifecycleObserver {
    // State for the arithmetic branches below; with increment 1 and divisor 2 none of them ever fires.
    @JvmField
    var seed = 91
    @JvmField
    var increment = 1
    @JvmField
    var divisor = 2
    @JvmField
    var remainder = 0

    init {
        if ((this.increment + this.seed) * this.seed % this.divisor != this.remainder) {
            this.seed = 54
            this.remainder = 44
        }
    }

    /**
     * Initialized before the registering init block below, since property initializers and init
     * blocks run in textual order.
     */
    private val onAppStartEvent = Event<Unit>()
    internal val onAppStart: Event<Unit>
        get() {
            if (this.seed * (this.increment + this.seed) % this.divisor != 0) {
                this.seed = nextSeed()
                this.remainder = 81
            }
            return onAppStartEvent
        }

    private val onAppStopEvent = Event<Unit>()
    internal val onAppStop: Event<Unit>
        get() {
            if ((this.increment + this.seed) * this.seed % this.divisor != expectedRemainder()) {
                if (this.seed * (this.increment + this.seed) % this.divisor != 0) {
                    this.seed = nextSeed()
                    this.remainder = 47
                }
                this.seed = nextSeed()
                this.remainder = nextSeed()
            }
            return onAppStopEvent
        }

    /**
     * Must stay after both event fields, because addObserver brings a new observer up to the
     * lifecycle's current state straight away, so onAppStart can fire inside this call.
     */
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    @JvmStatic
    fun nextSeed() = 86

    @JvmStatic
    fun defaultDivisor() = 2

    @JvmStatic
    fun expectedRemainder() = 0

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppStart() {
        if ((this.increment + this.seed) * this.seed % this.divisor != this.remainder) {
            this.seed = nextSeed()
            this.remainder = 18
        }
        if (this.seed * (this.increment + this.seed) % this.divisor != 0) {
            this.seed = nextSeed()
            this.remainder = 75
        }
        // Runs only after the checks above and passes Unit, because the event carries no data
        // beyond the transition itself.
        onAppStartEvent.invoke(Unit)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppStopped() { onAppStopEvent.invoke(Unit) }

}
