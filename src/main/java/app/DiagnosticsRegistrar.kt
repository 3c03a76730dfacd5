/*
 * Enables the SDK's crash, error and ANR reporting handlers according to remote feature flags, but
 * only while automatic app-event logging is on. register() asks FeatureManager about each of the
 * three report features separately and passes the resulting flag to a private method that enables
 * the matching handler. Crash shield and thread checking hang off the crash-report path.
 */
package app

import com.facebook.FacebookSdk as SdkSettings
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.ExceptionAnalyzer as CrashShieldAnalyzer
import com.facebook.internal.instrument.anrreport.ANRHandler as AnrHandler
import com.facebook.internal.instrument.crashreport.CrashHandler as CrashReportHandler
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import com.facebook.internal.instrument.threadcheck.ThreadCheckHandler

object DiagnosticsRegistrar {
	@JvmStatic
	fun register() {
		// With auto-logging off, no feature is queried and no handler is enabled.
		if (!SdkSettings.getAutoLogAppEventsEnabled()) {
			return
		}
		FeatureManager.checkFeature(
			FeatureManager.Feature.CrashReport
		) { enabled ->
			handleCrashReport(enabled)
		}
		FeatureManager.checkFeature(
			FeatureManager.Feature.ErrorReport
		) { enabled ->
			handleErrorReport(enabled)
		}
		FeatureManager.checkFeature(
			FeatureManager.Feature.AnrReport
		) { enabled ->
			handleAnrReport(enabled)
		}
	}

	private fun handleCrashReport(enabled: Boolean) {
		if (enabled) {
			CrashReportHandler.Companion.enable()
			// Crash shield and thread check are consulted only inside the enabled crash-report
			// branch, so they stay off whenever crash reporting is off, whatever their own flags
			// say.
			if (FeatureManager.isEnabled(FeatureManager.Feature.CrashShield)) {
				CrashShieldAnalyzer.enable()
				CrashShieldHandler.enable()
			}
			if (FeatureManager.isEnabled(FeatureManager.Feature.ThreadCheck)) {
				ThreadCheckHandler.enable()
			}
		}
	}

	private fun handleErrorReport(enabled: Boolean) {
		if (enabled) {
			ErrorReportHandler.enable()
		}
	}

	private fun handleAnrReport(enabled: Boolean) {
		if (enabled) {
			AnrHandler.enable()
		}
	}
}
