/*
 * Turns on optional SDK features once app settings have been fetched. registerFeatureFlags starts
 * an async fetch through FetchedAppSettingsManager, and the real work happens in the callback
 * object it passes in. On success, the callback checks eight FeatureManager features in a fixed
 * order. For each feature it gets a Boolean and hands it to a matching helper, which enables one
 * manager. A failed fetch enables nothing. CrashGuard wraps the whole call: it can skip the call,
 * and it receives anything thrown while the call runs.
 */
package o

import com.facebook.appevents.aam.MetadataIndexer
import com.facebook.appevents.cloudbridge.AppEventsCAPIManager
import com.facebook.appevents.eventdeactivation.EventDeactivationManager
import com.facebook.appevents.iap.InAppPurchaseManager
import com.facebook.appevents.integrity.MACARuleMatchingManager
import com.facebook.appevents.integrity.ProtectedModeManager
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import kotlin.jvm.JvmStatic

object FeatureFlagRegistrar {
    @JvmStatic
    fun registerFeatureFlags() {
        // When CrashGuard.isCrashing reports true for this class, nothing is fetched or enabled at
        // all.
        if (CrashGuard.isCrashing(FeatureFlagRegistrar::class.java)) return
        try {
            // The features are enabled from the callback, not from this call. So
            // registerFeatureFlags can return before any manager has been turned on.
            FetchedAppSettingsManager.getAppSettingsAsync(object : FetchedAppSettingsManager.FetchedAppSettingsCallback {

                // The settings argument is never read, and it may be null. Each feature's state
                // comes only from FeatureManager.checkFeature, which passes a Boolean to the
                // lambda given with it.
                override fun onSuccess(settings: FetchedAppSettings?) {
                    FeatureManager.checkFeature(FeatureManager.Feature.AAM) {
                        applyAam(value=it)
                    }
                    FeatureManager.checkFeature(FeatureManager.Feature.RestrictiveDataFiltering) {
                        applyRestrictiveDataFiltering(value=it)
                    }
                    FeatureManager.checkFeature(FeatureManager.Feature.PrivacyProtection) {
                        applyPrivacyProtection(value=it)
                    }
                    FeatureManager.checkFeature(FeatureManager.Feature.EventDeactivation) {
                        applyEventDeactivation(value=it)
                    }
                    FeatureManager.checkFeature(FeatureManager.Feature.IapLogging) {
                        applyIapLogging(value=it)
                    }
                    FeatureManager.checkFeature(FeatureManager.Feature.ProtectedMode) {
                        applyProtectedMode(value=it)
                    }
                    FeatureManager.checkFeature(FeatureManager.Feature.MACARuleMatching) {
                        applyMacaRuleMatching(value=it)
                    }
                    FeatureManager.checkFeature(FeatureManager.Feature.CloudBridge) {
                        applyCloudBridge(value=it)
                    }
                }

                // Each apply helper acts only on true. A false value leaves the manager as it was,
                // so these helpers never disable anything that was enabled earlier.
                private fun applyAam(value: Boolean){
                    if (value) MetadataIndexer.enable()
                }

                private fun applyRestrictiveDataFiltering(value: Boolean){
                    if (value) RestrictiveDataManager.enable()
                }

                private fun applyPrivacyProtection(value: Boolean){
                    if (value) ModelManager.enable()
                }

                private fun applyEventDeactivation(value: Boolean){
                    if (value) EventDeactivationManager.enable()
                }

                private fun applyIapLogging(value: Boolean){
                    if (value) InAppPurchaseManager.enableAutoLogging()
                }

                private fun applyProtectedMode(value: Boolean){
                    if (value) ProtectedModeManager.enable()
                }

                private fun applyMacaRuleMatching(value: Boolean){
                    if (value) MACARuleMatchingManager.enable()
                }

                private fun applyCloudBridge(value: Boolean){
                    if (value) AppEventsCAPIManager.enable()
                }

                // A failed settings fetch is ignored, so none of the eight features is enabled on
                // that path.
                override fun onError() {
                    // no-op
                }
            })
        } catch (throwable: Throwable) {
            // This catch covers only what is thrown while getAppSettingsAsync is running. If the
            // callback runs after that call has returned, errors thrown inside it are not caught
            // here.
            CrashGuard.handleThrowable(throwable, FeatureFlagRegistrar::class.java)
        }
    }
}
