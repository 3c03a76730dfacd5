package o

import kotlin.jvm.internal.Lambda

internal class ForceShowLambda(private val starsInOrderJourney: Boolean, private val forceShow: Boolean) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // invoke boxes the result of shouldShow so this class can serve as a Function0<Any?>.
        return shouldShow()
    }

    // Shown when the stars-in-order journey is active or showing is forced.
    fun shouldShow(): Boolean {
        return starsInOrderJourney || forceShow
    }
}
