package app

object DiagnosticsRegistrar {
	@JvmStatic
	fun register() {
		// When the SDK is disabled no listeners are added, so later feature changes have no
		// effect.
		if (!SdkSettings.isEnabled()) {
			return
		}
		FeatureManager.addListener(
			FeatureManager.Feature.CrashReport
		) { enabled ->
			handleCrashReport(enabled)
		}
		FeatureManager.addListener(
			FeatureManager.Feature.ErrorReport
		) { enabled ->
			handleErrorReport(enabled)
		}
		FeatureManager.addListener(
			FeatureManager.Feature.AnrReport
		) { enabled ->
			handleAnrReport(enabled)
		}
	}

	private fun handleCrashReport(enabled: Boolean) {
		// A false value is ignored, so nothing here turns a handler off.
		if (enabled) {
			CrashReportHandler.Companion.enable()
			// These are read once, when crash reporting turns on; changing them later does not
			// enable them.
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
