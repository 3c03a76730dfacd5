/*
 * Turns accelerometer events into shake notifications: while a listener is set, each event is
 * reduced to a g-force magnitude, and onShake fires for every event above 2.3 g, with no delay
 * between calls. Each callback first returns early when CrashGuard.isDisabled(this) is true.
 */
package o

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

class SimpleShakeDetector : SensorEventListener {
    interface ShakeListener {
        fun onShake()
    }

    private var listener: ShakeListener? = null

    fun setListener(listener: ShakeListener?) {
        if (CrashGuard.isDisabled(this)) return
        try {
            this.listener = listener
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (CrashGuard.isDisabled(this)) return
        try {
            if (listener != null) {
                val x = event.values[0]
                val y = event.values[1]
                val z = event.values[2]
                // Acceleration in units of g; a magnitude above 2.3 g counts as a shake.
                var gX = x / SensorManager.GRAVITY_EARTH
                var gY = y / SensorManager.GRAVITY_EARTH
                var gZ = z / SensorManager.GRAVITY_EARTH
                // Example: x=20, y=10, z=9.81 give about 2.04, 1.02 and 1.00 g, so
                // sqrt(4.16+1.04+1.00) is about 2.49 and a shake fires; a device at rest gives
                // about 1 g.
                var gForce = Math.sqrt(gX.toDouble() * gX.toDouble() + gY.toDouble() * gY.toDouble() + gZ.toDouble() * gZ.toDouble())
                // Errors thrown here or by the listener go to CrashGuard.handleThrowable.
                if (gForce > 2.3) listener!!.onShake()
            }
        } catch (e: Throwable) {
            CrashGuard.handleThrowable(e, this)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (CrashGuard.isDisabled(this)) return
    }

    companion object
}
