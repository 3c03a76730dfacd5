/*
 * Gathers small stateless helpers: finding an activity's root view, guessing from Build fields
 * whether the process runs on an emulator, reading the app's version name through the SDK
 * application context, hex-encoding bytes and pulling a number out of free text. Every member is
 * static through @JvmStatic, so callers need no instance and no call order.
 */
package o

import android.app.Activity
import android.view.View
import com.facebook.FacebookSdk
import com.facebook.internal.Utility
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.util.regex.Pattern

object AppEventUtility {
    @JvmStatic
    fun init() {}

    @JvmStatic
    fun release() {}

    @JvmStatic
    fun getRootView(activity: Activity?): View? {
        // Once CrashShieldHandler reports this class as crashing, the body is skipped and null is
        // returned. Any Throwable escaping the inner block goes to handleThrowable instead of
        // being thrown.
        if (!CrashShieldHandler.isObjectCrashing(AppEventUtility::class.java)) {
            try {
                if (activity != null) {
                    try {
                        val default_window = activity.window
                        if (default_window != null) {
                            // Null comes back when the activity or its window is null or when
                            // reading them throws.
                            return default_window.decorView.rootView
                        }
                    } catch (e: Exception) {
                        // the view hierarchy is not reachable, fall through to null
                    }
                }
                return null
            } catch (th: Throwable) {
                CrashShieldHandler.handleThrowable(th, AppEventUtility::class.java)
            }
        }
        return null
    }

    @JvmStatic
    val isEmulator: Boolean
        get() {
            val flag: Boolean
            // The first Build field that matches an emulator pattern returns true. BRAND and
            // DEVICE must both start with "generic" to count. A device matching nothing falls
            // through to false.
            if (!android.os.Build.FINGERPRINT.startsWith("generic")) {
                if (android.os.Build.FINGERPRINT.startsWith("unknown")) {
                    return true
                }
                if (android.os.Build.MODEL.contains("google_sdk")) {
                    return true
                }
                if (android.os.Build.MODEL.contains("Emulator")) {
                    return true
                }
                if (android.os.Build.MODEL.contains("Android SDK built for x86")) {
                    return true
                }
                if (android.os.Build.MANUFACTURER.contains("Genymotion")) {
                    return true
                }
                if (android.os.Build.BRAND.startsWith("generic")) {
                    if (android.os.Build.DEVICE.startsWith("generic")) {
                        return true
                    }
                }
                if ("google_sdk" == android.os.Build.PRODUCT) {
                    return true
                }
                flag = false
            } else {
                flag = true
            }
            return flag
        }

    @JvmStatic
    val versionName: String
        get() {
            val result: String
            val defaultContext = FacebookSdk.getApplicationContext()
            result = try {
                // A missing package and a null versionName both give an empty string, so callers
                // never get null.
                defaultContext.packageManager.getPackageInfo(defaultContext.packageName, 0).versionName ?: ""
            } catch (e: android.content.pm.PackageManager.NameNotFoundException) {
                ""
            }
            return result
        }

    @JvmStatic
    fun toHex(bytes: ByteArray): String {
        val stringBuffer = StringBuffer()
        val length = bytes.size
        var i = 0
        while (i < length) {
            val byteVar = bytes[i]
            // %02x prints a Byte as its unsigned value in two lowercase digits, so {10, -1} gives
            // "0aff".
            val str = String.format("%02x", *arrayOf<Any>(byteVar))
            stringBuffer.append(str)
            i++
        }
        return stringBuffer.toString()
    }

    @JvmStatic
    fun parseNumber(str: String?): Double {
        return try {
            // Flag 8 is Pattern.MULTILINE. find() takes the first run of optional signs, digits
            // and comma- or dot-separated groups, so "Total: 1,234.50 USD" yields "1,234.50".
            val matcher = Pattern.compile("[-+]*\\d+([.,]\\d+)*([.,]\\d+)?", 8).matcher(str)
            if (matcher.find()) {
                val group = matcher.group(0)
                // Parsing uses the current locale's grouping and decimal rules, so "1,234.50"
                // gives 1234.5 under an English locale. Text with no digits, or a match that fails
                // to parse, returns 0.0.
                java.text.NumberFormat.getNumberInstance(Utility.currentLocale).parse(group).toDouble()
            } else {
                0.0
            }
        } catch (e: java.text.ParseException) {
            0.0
        }
    }
}
