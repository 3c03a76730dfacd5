/*
 * Spins a view endlessly about its centre and ends the spin only at a cycle boundary.
 * markRunning() sets a flag that the repeat listener consumes to cancel the animation and clear
 * started, so a later stop() builds a fresh spin.
 */
package o

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation

class RotationAnimator(private val view: View, private val duration: Long) {

    private var animation: RotateAnimation? = null
    private var running: Boolean = false
    private var started: Boolean = false

    fun markRunning() {
        running = true
    }

    fun stop() {
        // Before any spin, or after the listener has cancelled one, this starts a new spin;
        // otherwise it clears the pending cancel request.
        if (started) {
            running = false
        } else {
            start()
        }
    }

    private fun start() {
        // The pivot is half the current size, e.g. 100x60 gives (50, 30); integer division drops
        // the half pixel on odd sizes.
        val centerX = (view.width / 2).toFloat()
        val centerY = (view.height / 2).toFloat()
        val rotateAnimation = RotateAnimation(0.0f, 360.0f, centerX, centerY)
        rotateAnimation.duration = duration
        animation = rotateAnimation

        // -1 repeats without end, so only the listener's cancel stops the spin.
        animation?.repeatCount = -1
        // On each repeat, cancel the endless rotation once the flag has been set
        animation?.setAnimationListener(object : BaseAnimationListener() {
            override fun onAnimationRepeat(animation: Animation) {
                if (running) {
                    running = false
                    this@RotationAnimator.animation!!.cancel()
                    started = false
                }
            }
        })
        view.startAnimation(animation)
        started = true
    }

    private open inner class BaseAnimationListener : Animation.AnimationListener {
        override fun onAnimationEnd(animation: Animation) {}

        override fun onAnimationRepeat(animation: Animation) {}

        override fun onAnimationStart(animation: Animation) {}
    }
}
