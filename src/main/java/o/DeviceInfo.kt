/*
 * Describes the running Android device: brand, model, display name, OS release, build id, CPU
 * architecture and a coarse device type. Every value except osName is computed lazily on first
 * read in PUBLICATION mode, so concurrent first reads may run an initializer more than once, but
 * all callers then see one stored value. The companion decides the device type by trying TV,
 * tablet and phone checks in that order and taking the first match.
 */
package o

import android.app.UiModeManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.telephony.TelephonyManager
import java.util.Locale
import kotlin.LazyThreadSafetyMode

class DeviceInfo(context: Context) : DeviceInfoSource {
    override val deviceType: DeviceType by lazy(LazyThreadSafetyMode.PUBLICATION) {
        detectDeviceType(context)
    }

    override val brand: String by lazy(LazyThreadSafetyMode.PUBLICATION) {
        // Uppercases only a lowercase first character, so a Build.BRAND of "samsung" becomes
        // "Samsung" and an empty brand stays empty.
        Build.BRAND.replaceFirstChar { char ->
            if (char.isLowerCase()) {
                char.titlecase(Locale.US)
            } else {
                char.toString()
            }
        }
    }

    override val model: String by lazy(LazyThreadSafetyMode.PUBLICATION) {
        Build.MODEL
    }

    override val displayName: String by lazy(LazyThreadSafetyMode.PUBLICATION) {
        // samples:
        // - Google Pixel (brand = Google, model = Pixel 7Pro) => Google Pixel 7Pro
        // - LGE EML12 (brand = LGE, model = EML12) => LGE EML12
        // - Amazon KFLAWI (brand=Amazon, model=KFLAWI) => Amazon KFLAWI
        when {
            brand.isEmpty() -> {
                model
            }

            // The check is case-sensitive and uses the capitalized brand; a model that already
            // names the brand is returned alone so the brand is not repeated.
            model.contains(brand) -> {
                model
            }

            else -> {
                "$brand $model"
            }
        }
    }

    override val osName: String = "Android"

    override val release: String by lazy(LazyThreadSafetyMode.PUBLICATION) {
        Build.VERSION.RELEASE
    }

    override val buildId: String by lazy(LazyThreadSafetyMode.PUBLICATION) {
        Build.ID
    }

    override val arch: String by lazy(LazyThreadSafetyMode.PUBLICATION) {
        System.getProperty("os.arch") ?: "unknown"
    }

    override val majorVersion: String by lazy(LazyThreadSafetyMode.PUBLICATION) {
        // Keeps the text before the first dot: release "13.1" gives "13", and a release with no
        // dot is returned whole.
        release.split('.').first()
    }

    companion object {
        private fun detectDeviceType(context: Context): DeviceType {
            // A device passing several checks gets the first matching type, so a large-screen TV
            // is reported as TV, not tablet.
            return when {
                isTv(context) -> DeviceType.TV
                isTablet(context) -> DeviceType.TABLET
                isPhone(context) -> DeviceType.MOBILE
                else -> DeviceType.OTHER
            }
        }

        private fun isTv(context: Context): Boolean {
            val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as? UiModeManager
            // A television UI mode is enough on its own; otherwise the leanback feature flags
            // decide.
            if (uiModeManager != null && uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
                return true
            }
            val pm = context.packageManager
            return pm.hasLeanbackFeature()
        }

        private fun PackageManager.hasLeanbackFeature(): Boolean {
            return hasSystemFeature(PackageManager.FEATURE_LEANBACK) ||
                hasSystemFeature("com.google.android.tv")
        }

        private fun isTablet(context: Context): Boolean {
            val modelName = Build.MODEL.lowercase(Locale.US)

            val hasTabletInName = modelName.contains("tablet")

            // Model "SM-T510" lowercases to "sm-t510" and matches here whatever its screen size.
            val isSamsungTablet = modelName.contains("sm-t")

            val smallestWidth = context.resources.configuration.smallestScreenWidthDp
            // consider it a tablet
            val isLargeTablet = smallestWidth >= 800

            return hasTabletInName || isSamsungTablet || isLargeTablet
        }

        private fun isPhone(context: Context): Boolean {
            val modelName = Build.MODEL.lowercase(Locale.US)

            val hasPhoneInName = modelName.contains("phone")
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            // without a telephony service the device still counts as a phone
            val deviceHasAnyPhone =
                telephonyManager == null || telephonyManager.phoneType != (TelephonyManager.PHONE_TYPE_NONE)
            // Returns false only when the model lacks "phone" and the telephony manager reports
            // PHONE_TYPE_NONE.
            return hasPhoneInName || deviceHasAnyPhone
        }
    }
}
