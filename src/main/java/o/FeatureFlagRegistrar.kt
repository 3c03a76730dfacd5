package o

import kotlin.jvm.JvmStatic

object FeatureFlagRegistrar {
    @JvmStatic
    fun registerFeatureFlags() {
        // When CrashGuard already reports this class as crashing, registration is skipped
        // entirely, so no feature gets enabled.
        if (CrashGuard.isCrashing(FeatureFlagRegistrar::class.java)) return
        try {
            AppSettingsFetcher.fetch(object : AppSettingsFetcher.Callback {

                override fun onSuccess(settings: AppSettings) {
                    // Each apply helper only enables on true; a false value leaves the feature
                    // untouched and never disables it.
                    FeatureChecker.check(FeatureChecker.Flag.AAM) {
                        applyAam(value=it)
                    }
                    FeatureChecker.check(FeatureChecker.Flag.RestrictiveDataFiltering) {
                        applyRestrictiveDataFiltering(value=it)
                    }
                    FeatureChecker.check(FeatureChecker.Flag.PrivacyProtection) {
                        applyPrivacyProtection(value=it)
                    }
                    FeatureChecker.check(FeatureChecker.Flag.EventDeactivation) {
                        applyEventDeactivation(value=it)
                    }
                    FeatureChecker.check(FeatureChecker.Flag.IapLogging) {
                        applyIapLogging(value=it)
                    }
                    FeatureChecker.check(FeatureChecker.Flag.ProtectedMode) {
                        applyProtectedMode(value=it)
                    }
                    FeatureChecker.check(FeatureChecker.Flag.MACARuleMatching) {
                        applyMacaRuleMatching(value=it)
                    }
                    FeatureChecker.check(FeatureChecker.Flag.CloudBridge) {
                        applyCloudBridge(value=it)
                    }
                }

                private fun applyAam(value: Boolean){
                    if (value) AamFeature.enable()
                }

                private fun applyRestrictiveDataFiltering(value: Boolean){
                    if (value) RestrictiveDataFilteringFeature.enable()
                }

                private fun applyPrivacyProtection(value: Boolean){
                    if (value) PrivacyProtectionFeature.enable()
                }

                private fun applyEventDeactivation(value: Boolean){
                    if (value) EventDeactivationFeature.enable()
                }

                private fun applyIapLogging(value: Boolean){
                    if (value) IapLoggingFeature.enable()
                }

                private fun applyProtectedMode(value: Boolean){
                    if (value) ProtectedModeFeature.enable()
                }

                private fun applyMacaRuleMatching(value: Boolean){
                    if (value) MacaRuleMatchingFeature.enable()
                }

                private fun applyCloudBridge(value: Boolean){
                    if (value) CloudBridgeFeature.enable()
                }

                // A failed settings fetch enables no feature here.
                override fun onError() {
                    // no-op
                }
            })
        } catch (throwable: Throwable) {
            // The throwable is reported under this class, matching the key checked on entry.
            CrashGuard.handleThrowable(throwable, FeatureFlagRegistrar::class.java)
        }
    }
}
