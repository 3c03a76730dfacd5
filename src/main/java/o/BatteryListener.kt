/*
 * Contract for reacting to power connect and disconnect events and for reporting the current
 * battery state.
 */
package o

import android.content.Context

interface BatteryListener {
    fun onPowerConnected(context: Context)
    fun onPowerDisconnected(context: Context)
    fun batteryState(): BatteryState
}
