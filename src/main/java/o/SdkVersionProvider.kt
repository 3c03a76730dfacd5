/*
 * Reports the device's Android API level from Build.VERSION.SDK_INT.
 */
package o

import android.os.Build

class SdkVersionProvider : SdkIntProvider {
    override fun value(): Int = Build.VERSION.SDK_INT
}
