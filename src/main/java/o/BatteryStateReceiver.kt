/*
 * Tracks battery charge and power-save mode only while the device is off external power: the
 * power-disconnect callback registers for both broadcasts and the power-connect callback
 * unregisters. Each broadcast goes through onReceive, including the sticky value returned at
 * registration. The matching handler then replaces the immutable snapshot with a modified copy,
 * which batteryState() returns.
 */
package o

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.PowerManager
import kotlin.math.roundToInt

class BatteryStateReceiver(private val logger: InternalLogger) : ReceiverBase(),
	BatteryListener {

	private var batteryState: BatteryState = BatteryState()

	override fun onReceive(context: Context, intent: Intent?) {
		when (intent?.action) {
			// The action matched a constant, so intent cannot be null here.
			Intent.ACTION_BATTERY_CHANGED -> handleBatteryChanged(intent!!)
			PowerManager.ACTION_POWER_SAVE_MODE_CHANGED -> handlePowerSave(context)
			else -> logger.log(
				tag = InternalLogger.Level.DEBUG,
				subTags = listOf(
					InternalLogger.Target.MAINTAINER,
					InternalLogger.Target.TELEMETRY
				),
				message = { "Received unknown broadcast intent: [${intent?.action}]" }
			)
		}
	}

	override fun onPowerDisconnected(context: Context) {
		registerAction(context, Intent.ACTION_BATTERY_CHANGED)
		registerAction(context, PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
	}

	override fun onPowerConnected(context: Context) {
		unregister(context)
	}

	override fun batteryState(): BatteryState = batteryState

	/**
	 * Each action gets its own filter and registration, so each sticky current value is handled
	 * separately.
	 */
	private fun registerAction(context: Context, action: String) {
		val filter = IntentFilter().apply {
			addAction(action)
		}
		// Handle the current value returned for a sticky broadcast right away
		register(context, filter)?.let { intent ->
			onReceive(context, intent)
		}
	}

	private fun handleBatteryChanged(intent: Intent) {
		val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN)
		val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
		val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100)
		val plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
		val chargingStatus = BatteryState.ChargingState.fromCode(status)
		val present = intent.getBooleanExtra(BatteryManager.EXTRA_PRESENT, true)
		// Converts level to a percentage of scale; for example, level 37 with scale 50 gives 74,
		// and a missing level with the default scale gives -1.
		val percent = (level * 100f / scale).roundToInt()
		// Any AC, wireless or USB source counts as plugged, and so does a missing battery.
		val isPlugged = plugged in pluggedTypes || !present
		// FULL counts as charging, as well as CHARGING.
		val isCharging = chargingStatus in chargingStatuses

		batteryState = batteryState.copy(
			charging = isCharging,
			status = status,
			isFull = chargingStatus == BatteryState.ChargingState.FULL,
			level = percent,
			plugged = isPlugged
		)
	}

	private fun handlePowerSave(context: Context) {
		val pm = context.getSystemService(Context.POWER_SERVICE) as? PowerManager
		// Read from PowerManager rather than from the intent; false when the service is
		// unavailable.
		val powerSave = pm?.isPowerSaveMode ?: false
		batteryState = batteryState.copy(powerSave = powerSave)
	}

	companion object {
		private val pluggedTypes = setOf(
			BatteryManager.BATTERY_PLUGGED_AC,
			BatteryManager.BATTERY_PLUGGED_WIRELESS,
			BatteryManager.BATTERY_PLUGGED_USB
		)

		private val chargingStatuses = setOf(
			BatteryState.ChargingState.CHARGING,
			BatteryState.ChargingState.FULL
		)
	}
}
