/*
 * Snapshot of battery readings, where -1 and false defaults mean no reading was taken, plus a
 * mapping from BatteryManager status codes to a charging-state enum.
 */
package o

import android.os.BatteryManager

data class BatteryState(
    val charging: Boolean = false,
    val status: Int = -1,
    val plugged: Boolean = false,
    val isFull: Boolean = false,
    val level: Int = -1,
    val powerSave: Boolean = false,
) {
    enum class ChargingState {
        UNKNOWN,
        CHARGING,
        DISCHARGING,

        /** Battery is not charging and not discharging */
        NOT_CHARGING,

        FULL,
        ;

        companion object {
            /**
             * Any code outside the four listed BatteryManager constants, including the default
             * status of -1, maps to UNKNOWN.
             */
            fun fromCode(code: Int): ChargingState {
                return when (code) {
                    BatteryManager.BATTERY_STATUS_CHARGING -> CHARGING
                    BatteryManager.BATTERY_STATUS_DISCHARGING -> DISCHARGING
                    BatteryManager.BATTERY_STATUS_NOT_CHARGING -> NOT_CHARGING
                    BatteryManager.BATTERY_STATUS_FULL -> FULL
                    else -> UNKNOWN
                }
            }
        }
    }
}
