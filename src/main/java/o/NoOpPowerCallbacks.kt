/*
 * BatteryListener that ignores power events and always reports a default BatteryState with no
 * readings.
 */
package o

import android.content.Context

class NoOpPowerCallbacks : BatteryListener {
    override fun onPowerConnected(context: Context) {
    }

    override fun onPowerDisconnected(context: Context) {
    }

    override fun batteryState(): BatteryState {
        return BatteryState()
    }
}
